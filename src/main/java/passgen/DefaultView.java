/*
 * Implements View with Swing by owning the main window and three dialogs parented to it, and
 * forwarding each controller call to the right one. Until setControler runs no window has
 * listeners, so user actions reach nobody. Option controls are set and read through the options
 * window, pattern counts come from the randomize dialog, and errors show as message boxes.
 */
package passgen;

import javax.swing.JOptionPane;

public class DefaultView implements View {
	
	private Controller c;
	/**
	 * Field initialisers run in order, so the main window exists before the dialogs that take it
	 * as owner.
	 */
	private MainWindow mainWindow = new MainWindow();
	private AboutDialog aboutWindow = new AboutDialog(mainWindow);
	private OptionsWindow optionsWindow = new OptionsWindow(mainWindow);
	private RandomizePatternDialog rndWindow = new RandomizePatternDialog(mainWindow);
	
	public DefaultView() {
		mainWindow.setVisible(true);
	}
	
	@Override
	public void setControler(Controller c) {		
		this.c=c;
		mainWindow.attachListeners(this.c);
		optionsWindow.attachListeners(this.c);
		aboutWindow.attachListeners(this.c);
		rndWindow.attachListeners(this.c);
	}

	@Override
	public void exit() {
		mainWindow.dispose();
		mainWindow=null;
	}

	@Override
	public void showAboutWindow() {
		aboutWindow.setLocationRelativeTo(mainWindow);
		aboutWindow.setVisible(true);
	}

	@Override
	public void hideAboutWindow() {
		aboutWindow.setVisible(false);		
	}

	@Override
	public void showOptionsWindow() {
		optionsWindow.setLocationRelativeTo(mainWindow);
		optionsWindow.setVisible(true);
	}

	@Override
	public void hideOptionsWindow() {
		optionsWindow.setVisible(false);
	}

	@Override
	public OptStr getSelectedOptions() {
		return optionsWindow.readOptions();
	}

	@Override
	public void showErrorMessage(String message) {
		// The message box is modal and centred on the main window; the call returns once the user
		// closes it.
		JOptionPane.showMessageDialog(mainWindow, message, "Error", JOptionPane.ERROR_MESSAGE);		
	}

	@Override
	public void displayPassword(String passwd) {
		mainWindow.setPasswordToDisplay(passwd);	
	}

	@Override
	public void enableControl(ViewControl ctrl, boolean enable) {
		optionsWindow.enableControl(ctrl, enable);
		
	}

	@Override
	public void selectCheckBox(ViewControl ctrl, boolean flag) {
		optionsWindow.SelectCheckBox(ctrl, flag);
	
	}

	@Override
	public void setSliderValue(ViewControl ctrl, int value) {
		optionsWindow.setSliderValue(ctrl, value);		
	}

	@Override
	public void setTextFieldText(ViewControl ctrl, String text) {
		optionsWindow.setTextFieldText(ctrl, text);
		
	}

	@Override
	public void showRandomizePatternDialog() {
		// Unlike the other dialogs, this one is centred over the options window.
		rndWindow.setLocationRelativeTo(optionsWindow);
		rndWindow.setVisible(true);		
	}

	@Override
	public void hideRandomizePatternDialog() {		
		rndWindow.setVisible(false);
	}

	@Override
	public int getCapitalsCount() {
		return rndWindow.getCapitalsCount();
	}

	@Override
	public int getSmallCount() {
		return rndWindow.getSmallCount();
	}

	@Override
	public int getNumCount() {
		return rndWindow.getNumbersCount();
	}

	@Override
	public int getSpCount() {
		return rndWindow.getSpecialCount();
	}

}
