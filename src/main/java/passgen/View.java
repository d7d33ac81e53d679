package passgen;

/**
 * View is for displaying something to users and receiving input from him
 * 
 * View should know Controller to set controller object receives messages from
 * controller (might change window type, etc...)
 * 
 */
public interface View {

	/**
	 * receives a controller it is recommended to use controller to pass messages to
	 * model (use it systematically and design to use controller)
	 * 
	 * @param provider
	 *            controller used for communication with model
	 */
	void setControler(Controller provider);

	/**
	 * closes view (displays an exit dialog if current view supports multiple
	 * dialogs / window types)
	 */
	void exit();

	/**
	 * shows information window
	 */
	void showAboutWindow();

	/**
	 * hides AboutWindow
	 */
	void hideAboutWindow();

	/**
	 * opens window for options (might be disabled while using this window)
	 */
	void showOptionsWindow();

	/**
	 * hides (closes) "Options" window
	 */
	void hideOptionsWindow();
	
	/**
	 * displays dialog for randomizing pattern to user
	 */
	void showRandomizePatternDialog();
	
	/**
	 * hides dialog for randomizing pattern
	 */
	void hideRandomizePatternDialog();

	/**
	 * used for retrieving options passed by user (every bit of options dialog)
	 * 
	 * @return options chosen in configuration view in one OptStr struct
	 */
	OptStr getSelectedOptions();

	/**
	 * 
	 * @param type
	 *            message to be displayed; this method attempts to display a
	 *            message with high priority
	 */
	void showErrorMessage(String type);

	/**
	 * is used for showing result to users just prints out a string in a centre of a
	 * new window with possible option to close it needed for display of generated
	 * password - user should see it on his screen
	 * 
	 * @param str
	 *            string to be displayed
	 */
	void displayPassword(String str);

	/**
	 * enables or disables control of current view
	 * 
	 * @param control
	 *            determines control to change
	 * @param flag
	 *            enables when true or disables when false
	 */
	void enableControl(ViewControl control, boolean flag);

	/**
	 * aims to check/uncheck (click / un-click) a check-box (ViewControl)"control"
	 * if flag is true - selects check-box, if flag is false - un-select check-box
	 * 
	 * @param control
	 *            CheckBox to click / un-click
	 * @param flag
	 *            true = click; false = un-click
	 */
	void selectCheckBox(ViewControl control, boolean flag);

	/**
	 * sets value for selected slider
	 * 
	 * @param ctrl
	 *            control to set value
	 * @param value
	 *            value to be set (0..100)
	 */
	void setSliderValue(ViewControl ctrl, int value);
	
	/**
	 * allows to set text for some views
	 * 
	 * @param ctrl
	 * 			control to set text
	 * @param text
	 * 			text to be set
	 */
	void setTextFieldText(ViewControl ctrl, String text);
	
	/**
	 * reads capitals count field in RandomizePatternDialog
	 * @return number (from spinner)
	 */
	int getCapitalsCount();
	
	/**
	 * reads small letters count field in RandomizePatternDialog
	 * @return number (from spinner)
	 */
	int getSmallCount();
	
	/**
	 * reads numbers count field in RandomizePatternDialog
	 * @return number (from spinner)
	 */
	int getNumCount();
	
	/**
	 * reads special chars count field in RandomizePatternDialog
	 * @return number (from spinner)
	 */
	int getSpCount();
}
