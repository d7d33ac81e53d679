/*
 * Mediates between a Model and a View. The constructor registers itself with both, and
 * handleMessage dispatches each ControllerMessage by type. It asks the model to generate passwords
 * and to validate or store options, and it tells the view which windows to show and which controls
 * to enable, select or fill. The options dialog is kept consistent in two ways: refreshOptions
 * rebuilds the whole dialog from the stored options before it opens, while MT_OPTION_CHANGED
 * adjusts only the controls that depend on the one that changed.
 */
package passgen;

public class DefaultController implements Controller {
	Model m;
	View v;
	
	/**
	 * Registers with both sides so the view can route its events back here. The model's
	 * generatePassword returns NO_CONTROLLER_ERROR until a controller has been set.
	 */
	public DefaultController(Model m, View v)
	{
		this.m = m;
		this.v = v;
		m.setControler(this);
		v.setControler(this);
	}
	/**
	 * Pattern mode and character-class mode exclude each other. When usePattern is set, the four
	 * class check boxes are cleared and their sliders zeroed and disabled, the length spinner is
	 * disabled, and the pattern field and randomize button are enabled. Otherwise the reverse
	 * holds, and each slider is enabled only if its class is checked.
	 */
	private void refreshOptions(OptStr options)
	{
		v.enableControl(ViewControl.CAPITAL_CHECK_BOX,!options.usePattern);
		v.enableControl(ViewControl.SMALL_CHECK_BOX,!options.usePattern);
		v.enableControl(ViewControl.NUMBERS_CHECK_BOX,!options.usePattern);
		v.enableControl(ViewControl.SPECIAL_CHECK_BOX,!options.usePattern);
		if(!options.usePattern)
		{
			v.selectCheckBox(ViewControl.CAPITAL_CHECK_BOX,options.capitalLetters);
			v.selectCheckBox(ViewControl.SMALL_CHECK_BOX,options.smallLetters);
			v.selectCheckBox(ViewControl.NUMBERS_CHECK_BOX,options.numbers);
			v.selectCheckBox(ViewControl.SPECIAL_CHECK_BOX,options.specialChars);
			// The ALL_SPECIAL box is shown inverted from allSpecialChars: ticked means special
			// chars are restricted to the typed list. For example, allSpecialChars true leaves the
			// box unticked and the chars field disabled.
			v.selectCheckBox(ViewControl.ALL_SPECIAL_CHECK_BOX,!options.allSpecialChars);
			v.enableControl(ViewControl.CAPITAL_SLIDER,options.capitalLetters);
			v.enableControl(ViewControl.SMALL_SLIDER,options.smallLetters);
			v.enableControl(ViewControl.NUMBERS_SLIDER,options.numbers);
			v.enableControl(ViewControl.SPECIAL_SLIDER,options.specialChars);
			v.enableControl(ViewControl.AVAILABLE_CHARS_TEXT_FIELD,!options.allSpecialChars);
			v.enableControl(ViewControl.ALL_SPECIAL_CHECK_BOX, options.specialChars);
			// The placeholder replaces the stored list whenever all special chars are allowed,
			// because the field is disabled in that state.
			if(options.allSpecialChars)
			{
				v.setTextFieldText(ViewControl.AVAILABLE_CHARS_TEXT_FIELD, "Insert available special chars here");
			}
			else
			{
				v.setTextFieldText(ViewControl.AVAILABLE_CHARS_TEXT_FIELD, options.availableChars);
			}
			v.setSliderValue(ViewControl.CAPITAL_SLIDER, options.capitalsPercentage);
			v.setSliderValue(ViewControl.SMALL_SLIDER,options.smallPercentage);
			v.setSliderValue(ViewControl.NUMBERS_SLIDER,options.numbersPercentage);
			v.setSliderValue(ViewControl.SPECIAL_SLIDER,options.specialPercentage);
			v.selectCheckBox(ViewControl.PATTERN_CHECK_BOX,options.usePattern);
			// The pattern field is disabled and reset to its placeholder so a stale pattern does
			// not appear in class mode.
			v.enableControl(ViewControl.PATTERN_TEXT_FIELD, false);
			v.setTextFieldText(ViewControl.PATTERN_TEXT_FIELD, "Insert pattern here");
			v.enableControl(ViewControl.RANDOMIZE_BUTTON,false);
			v.enableControl(ViewControl.PASS_LENGTH_SPINNER,true);
		}
		else
		{
			v.selectCheckBox(ViewControl.CAPITAL_CHECK_BOX,false);
			v.selectCheckBox(ViewControl.SMALL_CHECK_BOX,false);
			v.selectCheckBox(ViewControl.NUMBERS_CHECK_BOX,false);
			v.selectCheckBox(ViewControl.SPECIAL_CHECK_BOX,false);
			v.selectCheckBox(ViewControl.ALL_SPECIAL_CHECK_BOX,!options.allSpecialChars);
			v.enableControl(ViewControl.CAPITAL_SLIDER,false);
			v.enableControl(ViewControl.SMALL_SLIDER,false);
			v.enableControl(ViewControl.NUMBERS_SLIDER,false);
			v.enableControl(ViewControl.SPECIAL_SLIDER,false);
			v.enableControl(ViewControl.AVAILABLE_CHARS_TEXT_FIELD,!options.allSpecialChars);
			// In pattern mode the restriction box stays enabled, so the set of special chars can
			// still be chosen while a pattern is in use.
			v.enableControl(ViewControl.ALL_SPECIAL_CHECK_BOX, true);
			if(options.allSpecialChars)
			{
				v.setTextFieldText(ViewControl.AVAILABLE_CHARS_TEXT_FIELD, "Insert available special chars here");
			}
			else
			{
				v.setTextFieldText(ViewControl.AVAILABLE_CHARS_TEXT_FIELD, options.availableChars);
			}
			v.setSliderValue(ViewControl.CAPITAL_SLIDER, 0);
			v.setSliderValue(ViewControl.SMALL_SLIDER, 0);
			v.setSliderValue(ViewControl.NUMBERS_SLIDER,0);
			v.setSliderValue(ViewControl.SPECIAL_SLIDER,0);
			v.selectCheckBox(ViewControl.PATTERN_CHECK_BOX,true);
			v.enableControl(ViewControl.PATTERN_TEXT_FIELD,true);
			v.setTextFieldText(ViewControl.PATTERN_TEXT_FIELD, options.pattern);
			v.enableControl(ViewControl.RANDOMIZE_BUTTON,true);
			v.enableControl(ViewControl.PASS_LENGTH_SPINNER,false);
		}
	}
	/**
	 * Drops every message while either side is null, so events arriving before wiring have no
	 * effect.
	 */
	@Override public void handleMessage(ControllerMessage msg) {
		if(v == null || m == null)
		{
			return;
		}
		switch(msg.msgt)
		{
			case MT_EXIT:
				v.exit();
				break;
			case MT_ABOUT:
				v.showAboutWindow();
				break;
			case MT_ABOUT_CLOSE:
				v.hideAboutWindow();
				break;
			// Only NO_ERROR and PASSWORD_GENERATION_ERROR get a response. Any other code, such as
			// NO_CONTROLLER_ERROR, produces no visible reaction.
			case MT_GENERATE_PASSWORD:
				ErrorCode ec = m.generatePassword();
				if(ec == ErrorCode.NO_ERROR)
				{
					v.displayPassword(m.getPassword());
				}
				else if(ec == ErrorCode.PASSWORD_GENERATION_ERROR)
				{
					v.showErrorMessage("Cannot generate password!\nIs password generator attached to model?");
				}
				break;
			case MT_OPTIONS:
				// Refreshing before showing makes the dialog reflect the stored options, which
				// discards edits left over from a cancelled session.
				refreshOptions(m.getOptions());
				v.showOptionsWindow();
				break;
			case MT_OPTIONS_OK:
				// validateOptions changes o in place: it normalizes percentages, clears class
				// flags and deduplicates chars. That adjusted copy is the one stored, and
				// setOptions clones it. The window closes only on success, so after an error
				// message the user's input stays open for correction.
				OptStr o = v.getSelectedOptions();
				ec = m.validateOptions(o);
				if(ec == ErrorCode.NO_ERROR)
				{
					v.hideOptionsWindow();
					m.setOptions(o);
				}
				else
				{
					switch(ec)
					{
					case PASSWORD_GENERATION_ERROR:
						v.showErrorMessage("Cannot validate pattern! Is password generator attached to model?");
						break;
					case NO_AVAILABLE_CHARS_ERROR:
						v.showErrorMessage("Cannot generate password because there are no available chars selected!\n"
								+ "Select at least one check box or check if at least one percentage slider is non-zero.");
						break;
					case NO_SPECIAL_CHARS_ERROR:
						v.showErrorMessage("No special chars to use specified! Type available special chars first.");
						break;
					case PATTERN_ERROR:
						v.showErrorMessage("Pattern is wrong or empty!\nPattern available chars:\nA - Capital letter\na - small letter\n1 - number\n! - special char");
						break;
					default:
						v.showErrorMessage("Unknown error occured!");
						break;
					}
				}
				break;
			case MT_OPTIONS_CANCEL:
				v.hideOptionsWindow();
				break;
			case MT_OPTION_CHANGED:
				// Each case updates the dependents of one toggled control, with msg.flag as its
				// new checked state. Unchecking a class zeroes its slider so that class no longer
				// counts toward the percentage sum.
				switch(msg.ctrl)
				{
					case CAPITAL_CHECK_BOX:
						v.enableControl(ViewControl.CAPITAL_SLIDER, msg.flag);
						if(!msg.flag)
						{
							v.setSliderValue(ViewControl.CAPITAL_SLIDER, 0);
						}
						break;
					case SMALL_CHECK_BOX:
						v.enableControl(ViewControl.SMALL_SLIDER, msg.flag);
						if(!msg.flag)
						{
							v.setSliderValue(ViewControl.SMALL_SLIDER, 0);
						}
						break;
					case NUMBERS_CHECK_BOX:
						v.enableControl(ViewControl.NUMBERS_SLIDER, msg.flag);
						if(!msg.flag)
						{
							v.setSliderValue(ViewControl.NUMBERS_SLIDER, 0);
						}
						break;
					// Turning special chars off also unticks and locks the restriction box and
					// resets the chars field, since a list of allowed special chars has no role
					// without special chars.
					case SPECIAL_CHECK_BOX:
						v.enableControl(ViewControl.SPECIAL_SLIDER, msg.flag);
						if(!msg.flag)
						{
							v.setSliderValue(ViewControl.SPECIAL_SLIDER, 0);
							v.selectCheckBox(ViewControl.ALL_SPECIAL_CHECK_BOX,false);
							v.enableControl(ViewControl.ALL_SPECIAL_CHECK_BOX,false);
							v.enableControl(ViewControl.AVAILABLE_CHARS_TEXT_FIELD, false);
							v.setTextFieldText(ViewControl.AVAILABLE_CHARS_TEXT_FIELD, "Insert available special chars here");
						}
						else
						{
							v.enableControl(ViewControl.ALL_SPECIAL_CHECK_BOX,true);
						}
						break;
					case ALL_SPECIAL_CHECK_BOX:
						v.enableControl(ViewControl.AVAILABLE_CHARS_TEXT_FIELD, msg.flag);
						if(!msg.flag)
						{
							v.setTextFieldText(ViewControl.AVAILABLE_CHARS_TEXT_FIELD, "Insert available special chars here");
						}
						break;
					// Mirrors what refreshOptions sets for usePattern. Turning pattern mode on
					// unchecks, zeroes and disables all four classes. Turning it off resets the
					// pattern field and the special-char restriction.
					case PATTERN_CHECK_BOX:
						v.enableControl(ViewControl.PATTERN_TEXT_FIELD, msg.flag);
						v.enableControl(ViewControl.ALL_SPECIAL_CHECK_BOX,msg.flag);
						v.enableControl(ViewControl.CAPITAL_CHECK_BOX,!msg.flag);
						v.enableControl(ViewControl.SMALL_CHECK_BOX,!msg.flag);
						v.enableControl(ViewControl.NUMBERS_CHECK_BOX,!msg.flag);
						v.enableControl(ViewControl.SPECIAL_CHECK_BOX,!msg.flag);
						v.enableControl(ViewControl.PASS_LENGTH_SPINNER, !msg.flag);
						v.enableControl(ViewControl.RANDOMIZE_BUTTON,msg.flag);
						if(!msg.flag)
						{
							v.setTextFieldText(ViewControl.PATTERN_TEXT_FIELD, "Insert pattern here");
							v.selectCheckBox(ViewControl.ALL_SPECIAL_CHECK_BOX, false);
							v.enableControl(ViewControl.AVAILABLE_CHARS_TEXT_FIELD, false);
							v.setTextFieldText(ViewControl.AVAILABLE_CHARS_TEXT_FIELD, "Insert available special chars here");
						}
						else
						{
							v.selectCheckBox(ViewControl.CAPITAL_CHECK_BOX, false);
							v.selectCheckBox(ViewControl.SMALL_CHECK_BOX, false);
							v.selectCheckBox(ViewControl.NUMBERS_CHECK_BOX, false);
							v.selectCheckBox(ViewControl.SPECIAL_CHECK_BOX, false);
							v.setSliderValue(ViewControl.CAPITAL_SLIDER, 0);
							v.setSliderValue(ViewControl.SMALL_SLIDER, 0);
							v.setSliderValue(ViewControl.NUMBERS_SLIDER, 0);
							v.setSliderValue(ViewControl.SPECIAL_SLIDER, 0);
							v.enableControl(ViewControl.CAPITAL_SLIDER, false);
							v.enableControl(ViewControl.SMALL_SLIDER, false);
							v.enableControl(ViewControl.NUMBERS_SLIDER, false);
							v.enableControl(ViewControl.SPECIAL_SLIDER, false);
						}
						break;
					default:
						break;
				}
				break;
			case MT_RAND:
				v.showRandomizePatternDialog();
				break;
			case MT_RAND_CANCEL:
				v.hideRandomizePatternDialog();
				break;
			// The four counts come from the randomize dialog. The model's result goes straight
			// into the pattern field, and that result is an error text when no generator is set.
			case MT_RAND_OK:
				v.hideRandomizePatternDialog();
				v.setTextFieldText(ViewControl.PATTERN_TEXT_FIELD, m.generateRandomPattern(v.getCapitalsCount(), 
						v.getSmallCount(), v.getNumCount(), v.getSpCount()));
				break;
			default:
				break;
		}
	}
}
