package passgen;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * OptionsWindow is a window (dialog) for user to choose password settings
 * available: - choose characters to be present in password - choose percentage
 * of each group of charters (capital letters, small letters, number and special
 * characters - choose password length - (advanced options) use pattern to
 * generate password - (advanced options) randomize pattern - (advanced options)
 * choose available special characters to use
 * 
 * 
 * OptionsWindow has some set-get functions:
 * 
 * readOptions() allows to read password generator properties
 * 
 * enableControl() allows to enable or disable control on window so that user
 * cannot change value of it anymore
 * 
 * SelectCheckBox is for selecting (or de-selecting) a check box
 * 
 * setSliderValue is for setting value of a slider
 * 
 * setTextFieldText is for setting text of a text field
 */
public class OptionsWindow extends JDialog {

	// used for serialization
	private static final long serialVersionUID = 1L;

	// {{CONTROLS START

	private JLabel passLengthLabel;

	/**
	 * Bounded by its model to 1..1000 and starts at 10; readOptions casts its value to Integer, so
	 * the model must stay integer-based.
	 */
	private JSpinner passLength;

	// check boxes
	private JCheckBox smallLetters;
	private JCheckBox capitalLetters;
	private JCheckBox numbers;
	private JCheckBox specialChars;

	private JButton buttonOk;
	private JButton buttonCancel;

	// labels
	private JLabel percentageLabel;
	private JLabel percentageCapitals;
	private JLabel percentageSmall;
	private JLabel percentageNumbers;
	private JLabel percentageSpecial;

	// sliders
	private JSlider sliderCapitals;
	private JSlider sliderSmall;
	private JSlider sliderNumbers;
	private JSlider sliderSpecial;

	// content panel for advanced options
	private JPanel advOp;

	// all special characters / selected special characters only
	private JCheckBox notAllSpChars;

	// field for user to enter available special characters
	private JTextField availableChars;

	// use pattern check box
	private JCheckBox usePattern;

	// text field for user to enter pattern
	private JTextField patternField;

	// button to randomize pattern for user
	private JButton randPattern;

	// CONTROLS END}}

	/**
	 * 
	 * @param parent
	 *            the window that called OptionsWindow
	 */
	public OptionsWindow(JFrame parent) {

		// Passing the parent makes the dialog owned by that frame, so it stays above it and is
		// modal relative to it.
		super(parent);

		// prepare controls has to be called,
		// to initialize GUI
		prepareControls();

		// sets title for dialog
		setTitle("Options");

		// settings so that no window user can see
		// can be used before closing option dialog
		setModal(true);
		// A fixed size of 600x400 is set below, so resizing is disabled to keep the GridBag layout
		// from being stretched.
		setResizable(false);
		// Closing only hides the dialog; the controls and their state survive, so reopening shows
		// the last settings.
		setDefaultCloseOperation(HIDE_ON_CLOSE);

		// sets size for dialog
		setSize(600, 400);
	}

	/**
	 * creates all controls for GUI
	 */
	private void prepareControls() {

		// spinner model is used to store specific
		// properties of spinner (max, min, step, etc...)
		SpinnerNumberModel spModel = new SpinnerNumberModel();
		// Range 1..1000 with step 1: zero or negative lengths cannot be entered through the
		// spinner; initial value 10.
		spModel.setMaximum(1000);
		spModel.setMinimum(1);
		spModel.setStepSize(1);
		spModel.setValue(10);

		// GBC (class) object is used to
		// store current constraints for GridBagLayout
		GridBagConstraints constraints = new GridBagConstraints();

		// create and set constraints for passLengthLabel
		passLengthLabel = new JLabel("Password length:");
		// One constraints object is reused for every cell, so each later add inherits whatever
		// fields were not reset, including weights and ipadx set here.
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.anchor = GridBagConstraints.LINE_END;
		constraints.weightx = 0.1;
		constraints.weighty = 0.1;
		constraints.ipadx = 5;

		// create spinner and bind it with
		// model created few lines earlier
		passLength = new JSpinner();
		passLength.setModel(spModel);

		// create checkBoxes
		capitalLetters = new JCheckBox("Use capital letters");
		// All four groups start selected, so readOptions returns every group enabled until the
		// user changes something.
		capitalLetters.setSelected(true); // selected by default
		smallLetters = new JCheckBox("Use small letters");
		smallLetters.setSelected(true);
		numbers = new JCheckBox("Use numbers");
		numbers.setSelected(true);
		specialChars = new JCheckBox("Use special chars");
		specialChars.setSelected(true);

		// create buttons
		buttonOk = new JButton("OK");
		buttonCancel = new JButton("Cancel");

		// panel with white spaces for following buttons
		JPanel buttonsPanel = new JPanel();
		buttonsPanel.setLayout(new BoxLayout(buttonsPanel, BoxLayout.X_AXIS));
		// and the buttons
		buttonsPanel.add(buttonOk);
		// empty space to keep a gap between buttons
		buttonsPanel.add(Box.createRigidArea(new Dimension(10, 10)));
		buttonsPanel.add(buttonCancel);

		// create labels
		percentageLabel = new JLabel("Choose percentage:");
		percentageCapitals = new JLabel("Capital letters:");
		percentageSmall = new JLabel("Small letters:");
		percentageNumbers = new JLabel("Numbers:");
		percentageSpecial = new JLabel("Special chars:");

		// create sliders
		sliderCapitals = new JSlider();
		// Each slider is 0..100 so its value reads directly as a percentage; setSliderValue
		// rejects values outside the same range.
		sliderCapitals.setMaximum(100);
		sliderCapitals.setMinimum(0);
		sliderSmall = new JSlider();
		sliderSmall.setMaximum(100);
		sliderSmall.setMinimum(0);
		// Only this slider asks for labels, and no label table or tick spacing is set here.
		sliderSmall.setPaintLabels(true);
		sliderNumbers = new JSlider();
		sliderNumbers.setMinimum(0);
		sliderNumbers.setMaximum(100);
		sliderSpecial = new JSlider();
		sliderSpecial.setMinimum(0);
		sliderSpecial.setMaximum(100);

		// create panel for advanced options
		advOp = new JPanel();
		advOp.setBorder(BorderFactory.createTitledBorder("Advanced options"));
		advOp.setLayout(new BoxLayout(advOp, BoxLayout.Y_AXIS));

		// initialize check boxes
		// and set text fields (possible to use for user)
		notAllSpChars = new JCheckBox("Selected special chars only");
		// Advanced fields start disabled and unchecked; the controller is expected to enable them
		// through enableControl when the matching check box changes.
		notAllSpChars.setSelected(false);
		notAllSpChars.setAlignmentX(Component.LEFT_ALIGNMENT);
		// The prompt text is real field content, so readOptions returns it as availableChars until
		// the user replaces it.
		availableChars = new JTextField("Insert available special chars here");
		availableChars.setAlignmentX(Component.LEFT_ALIGNMENT);
		availableChars.setEnabled(false);

		usePattern = new JCheckBox("Use pattern");
		usePattern.setSelected(false);
		usePattern.setAlignmentX(Component.LEFT_ALIGNMENT);
		// Like availableChars, the placeholder is returned by readOptions as the pattern unless it
		// is changed.
		patternField = new JTextField("Insert pattern here");
		patternField.setAlignmentX(Component.LEFT_ALIGNMENT);
		patternField.setEnabled(false);

		// set button for user
		randPattern = new JButton("Randomize pattern");
		randPattern.setAlignmentX(Component.LEFT_ALIGNMENT);
		randPattern.setEnabled(false);

		// add elements to panel
		advOp.add(notAllSpChars);
		advOp.add(Box.createRigidArea(new Dimension(0, 10)));
		advOp.add(availableChars);
		advOp.add(Box.createRigidArea(new Dimension(0, 10)));
		advOp.add(usePattern);
		advOp.add(Box.createRigidArea(new Dimension(0, 10)));
		advOp.add(patternField);
		advOp.add(Box.createRigidArea(new Dimension(0, 10)));
		advOp.add(randPattern);

		// set up frame
		getContentPane().setLayout(new GridBagLayout());
		// The label goes in with the constraints set above (cell 0,0, right-aligned) before they
		// are changed for the next component.
		getContentPane().add(passLengthLabel, constraints);
		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.LINE_START;
		getContentPane().add(passLength, constraints);
		constraints.gridx = 0;
		constraints.gridy = 1;
		// Check boxes span two columns starting at column 0, which keeps them clear of the
		// percentage labels at column 2.
		constraints.gridwidth = 2;
		constraints.anchor = GridBagConstraints.LINE_START;
		getContentPane().add(capitalLetters, constraints);
		constraints.gridy = 2;
		getContentPane().add(smallLetters, constraints);
		constraints.gridy = 3;
		getContentPane().add(numbers, constraints);
		constraints.gridy = 4;
		getContentPane().add(specialChars, constraints);
		// Row 6 puts the buttons below the advanced panel placed at row 5 at the end, even though
		// they are added first.
		constraints.gridy = 6;
		constraints.anchor = GridBagConstraints.LINE_END;
		// Spans all four columns with right alignment so the buttons sit at the dialog's right
		// edge.
		constraints.gridwidth = 4;
		getContentPane().add(buttonsPanel, constraints);
		constraints.gridx = 2;
		constraints.gridy = 0;
		// Reset to 2 because gridwidth was left at 4 by the buttons panel.
		constraints.gridwidth = 2;
		constraints.anchor = GridBagConstraints.CENTER;
		getContentPane().add(percentageLabel, constraints);
		// Back to single cells for the label/slider grid; otherwise each label would span into the
		// slider column.
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 1;
		constraints.anchor = GridBagConstraints.LINE_END;
		getContentPane().add(percentageCapitals, constraints);
		constraints.gridy = 2;
		getContentPane().add(percentageSmall, constraints);
		constraints.gridy = 3;
		getContentPane().add(percentageNumbers, constraints);
		constraints.gridy = 4;
		getContentPane().add(percentageSpecial, constraints);
		constraints.gridy = 1;
		constraints.gridx = 3;
		constraints.anchor = GridBagConstraints.LINE_START;
		getContentPane().add(sliderCapitals, constraints);
		constraints.gridy = 2;
		getContentPane().add(sliderSmall, constraints);
		constraints.gridy = 3;
		getContentPane().add(sliderNumbers, constraints);
		constraints.gridy = 4;
		getContentPane().add(sliderSpecial, constraints);
		constraints.gridx = 0;
		constraints.gridy = 5;
		constraints.gridwidth = 4;
		constraints.anchor = GridBagConstraints.CENTER;
		// fill is set only here, last, so no earlier component is stretched; the advanced panel
		// fills its full four-column row.
		constraints.fill = GridBagConstraints.BOTH;
		getContentPane().add(advOp, constraints);
	}

	/**
	 * sets up listeners of all buttons and checkBoxes. Check-boxes signal
	 * MT_OPTION_CHANGED and provide:
	 * arg1 = type of selected/de-selected check-box arg2 = true when
	 * selected/false when de-selected
	 * 
	 * @param controller
	 *            may be used for receiving messages from other components
	 */
	public void attachListeners(final Controller controller) {

		// Every listener only forwards a message; all reactions, including hiding the dialog,
		// happen in the controller.
		buttonOk.addActionListener(new ActionListener() {

			// when users agreed on settings
			@Override
			public void actionPerformed(ActionEvent e) {

				// send a message saying that user agreed
				controller.handleMessage(new ControllerMessage(
						MessageType.MT_OPTIONS_OK));
			}
		});

		buttonCancel.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// send a message saying that user disagreed
				controller.handleMessage(new ControllerMessage(
						MessageType.MT_OPTIONS_CANCEL));
			}
		});

		// Sends MT_OPTION_CHANGED with the control tag as arg1 and the new selection state as
		// arg2; the source is always this check box, so the cast holds.
		capitalLetters.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// send a message saying that user selected/de-selected
				// the check box for capital letters
				controller.handleMessage(new ControllerMessage(
						MessageType.MT_OPTION_CHANGED,
						ViewControl.CAPITAL_CHECK_BOX, ((JCheckBox) e.getSource())
								.isSelected()));
			}

		});

		smallLetters.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// send a message saying that user selected/de-selected
				// the check box for small letters
				controller.handleMessage(new ControllerMessage(
						MessageType.MT_OPTION_CHANGED,
						ViewControl.SMALL_CHECK_BOX, ((JCheckBox) e.getSource())
								.isSelected()));
			}

		});

		numbers.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// send a message saying that user selected/de-selected
				// the check box for numbers
				controller.handleMessage(new ControllerMessage(
						MessageType.MT_OPTION_CHANGED,
						ViewControl.NUMBERS_CHECK_BOX, ((JCheckBox) e.getSource())
								.isSelected()));
			}

		});

		specialChars.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// send a message saying that user selected/de-selected
				// the check box for special character
				controller.handleMessage(new ControllerMessage(
						MessageType.MT_OPTION_CHANGED,
						ViewControl.SPECIAL_CHECK_BOX, ((JCheckBox) e.getSource())
								.isSelected()));
			}

		});

		// Reports the raw state of "selected only", which is the inverse of the allSpecialChars
		// option built in readOptions.
		notAllSpChars.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// send a message saying that user selected/de-selected
				// the check box for selected / all special characters
				controller.handleMessage(new ControllerMessage(
						MessageType.MT_OPTION_CHANGED,
						ViewControl.ALL_SPECIAL_CHECK_BOX,
						((JCheckBox) e.getSource()).isSelected()));
			}

		});

		usePattern.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// send a message saying that user selected/de-selected
				// the check box for use of pattern
				controller.handleMessage(new ControllerMessage(
						MessageType.MT_OPTION_CHANGED,
						ViewControl.PATTERN_CHECK_BOX, ((JCheckBox) e.getSource())
								.isSelected()));
			}

		});

		// Carries no arguments; the counts are read afterwards from the randomize dialog via the
		// View.
		randPattern.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// sends message saying that randomize pattern
				// was selected
				controller.handleMessage(new ControllerMessage(
						MessageType.MT_RAND));
			}
		});
	}

	/**
	 * creates an instance of OptStr and stores current properties of generator (as
	 * selected by user) in OptStr object it is used so that programmer doesn't have
	 * to remember each name of all properties of GUI (it is stored in only one
	 * place - here)
	 * 
	 * @return fully set OptStr object
	 */
	public OptStr readOptions() {

		// A fresh OptStr is built on each call, so changes to the returned object do not affect
		// the dialog.
		OptStr op = new OptStr();

		// get values of check boxes
		op.capitalLetters = capitalLetters.isSelected();
		op.smallLetters = smallLetters.isSelected();
		op.numbers = numbers.isSelected();
		op.specialChars = specialChars.isSelected();

		// get spinner and slider values
		op.passwordLength = (Integer) passLength.getValue();
		op.capitalsPercentage = sliderCapitals.getValue();
		op.smallPercentage = sliderSmall.getValue();
		op.numbersPercentage = sliderNumbers.getValue();
		op.specialPercentage = sliderSpecial.getValue();

		// get values of advanced options
		op.allSpecialChars = !notAllSpChars.isSelected(); // reverse
		// Read whether or not the field is enabled, so disabled fields still contribute their
		// text.
		op.availableChars = availableChars.getText();
		op.usePattern = usePattern.isSelected();
		op.pattern = patternField.getText();

		return op;
	}

	/**
	 * enables control to allow users interact with it
	 * 
	 * @param ctrl
	 * @param flag
	 */
	public void enableControl(ViewControl ctrl, boolean flag) {

		// if user wants to enable or disable control
		// one of following blocks will be executed
		switch (ctrl) {

		case CAPITAL_CHECK_BOX:
			this.capitalLetters.setEnabled(flag);
			break;

		case SMALL_CHECK_BOX:
			this.smallLetters.setEnabled(flag);
			break;

		case NUMBERS_CHECK_BOX:
			this.numbers.setEnabled(flag);
			break;

		case SPECIAL_CHECK_BOX:
			this.specialChars.setEnabled(flag);
			break;

		case ALL_SPECIAL_CHECK_BOX:
			this.notAllSpChars.setEnabled(flag);
			break;

		// Slider tags are accepted here but not by SelectCheckBox, and check box tags are ignored
		// by setSliderValue.
		case CAPITAL_SLIDER:
			this.sliderCapitals.setEnabled(flag);
			break;

		case SMALL_SLIDER:
			this.sliderSmall.setEnabled(flag);
			break;

		case NUMBERS_SLIDER:
			this.sliderNumbers.setEnabled(flag);
			break;

		case SPECIAL_SLIDER:
			this.sliderSpecial.setEnabled(flag);
			break;

		case AVAILABLE_CHARS_TEXT_FIELD:
			this.availableChars.setEnabled(flag);
			break;

		case PATTERN_CHECK_BOX:
			this.usePattern.setEnabled(flag);
			break;

		case PATTERN_TEXT_FIELD:
			this.patternField.setEnabled(flag);
			break;

		case PASS_LENGTH_SPINNER:
			this.passLength.setEnabled(flag);
			break;

		case RANDOMIZE_BUTTON:
			this.randPattern.setEnabled(flag);
			break;

		// CONTROL_NONE and any tag with no control in this dialog fall here and change nothing.
		default:

			// no response (control unknown)
			// no such in window
			break;
		}
	}

	/**
	 * selects or de-selects checkBox (or clicks it if you will)
	 * 
	 * @param ctrl
	 *            control enum describing checkBox
	 * @param flag
	 *            true = click / false - un-click
	 */
	public void SelectCheckBox(ViewControl ctrl, boolean flag) {

		// Setting the selection programmatically does not send this dialog's MT_OPTION_CHANGED
		// message, because ActionListeners fire only on user clicks.
		switch (ctrl) {

		case CAPITAL_CHECK_BOX:
			this.capitalLetters.setSelected(flag);
			break;

		case SMALL_CHECK_BOX:
			this.smallLetters.setSelected(flag);
			break;

		case NUMBERS_CHECK_BOX:
			this.numbers.setSelected(flag);
			break;

		case SPECIAL_CHECK_BOX:
			this.specialChars.setSelected(flag);
			break;

		case ALL_SPECIAL_CHECK_BOX:
			this.notAllSpChars.setSelected(flag);
			break;

		case PATTERN_CHECK_BOX:
			this.usePattern.setSelected(flag);
			break;

		default:

			// wrong parameter
			// nothing is performed
			break;
		}

	}

	/**
	 * sets value of selected slider
	 * 
	 * @param ctrl
	 *            enum describing slider
	 * @param value
	 *            value to be set (0..100)
	 */
	public void setSliderValue(ViewControl ctrl, int value) {

		// Out-of-range values are silently dropped rather than clamped, so e.g. 120 leaves the
		// slider unchanged.
		if ((value < 0) || (value > 100))
			return;

		switch (ctrl) {

		case CAPITAL_SLIDER:
			this.sliderCapitals.setValue(value);
			break;

		case SMALL_SLIDER:
			this.sliderSmall.setValue(value);
			break;

		case NUMBERS_SLIDER:
			this.sliderNumbers.setValue(value);
			break;

		case SPECIAL_SLIDER:
			this.sliderSpecial.setValue(value);
			break;

		default:
			// wrong parameter passed
			// return
			return;
		}
	}

	/**
	 * Only the two advanced text fields are accepted; any other tag is ignored. Setting text does
	 * not change whether the field is enabled.
	 */
	public void setTextFieldText(ViewControl ctrl, String text)
	{
		switch(ctrl)
		{
		case AVAILABLE_CHARS_TEXT_FIELD:
			this.availableChars.setText(text);
			break;
			
		case PATTERN_TEXT_FIELD:
			this.patternField.setText(text);
			break;
			
			default:
				// wrong parameter passed
				break;
		}
	}

}
