package passgen;

/**
 * enumerated type variable to describe a control on view window needed for
 * messages by model to know control to change or disable or enable
 * 
 * if new GUI control will be added - however this enum must be updated by this
 * control
 * 
 * 
 */
public enum ViewControl {

	/**
	 * not a control (has no info) its a default state
	 */
	CONTROL_NONE,

	/**
	 * constant tag for identifying default CapitalLetters check box
	 */
	CAPITAL_CHECK_BOX,

	/**
	 * constant tag for identifying default SmallLetters check box
	 */
	SMALL_CHECK_BOX,

	/**
	 * constant tag for identifying default Numbers check box
	 */
	NUMBERS_CHECK_BOX,

	/**
	 * constant tag for identifying default SpecialChars check box
	 */
	SPECIAL_CHECK_BOX,

	/**
	 * constant tag for identifying checkbox for state (on/off) of setting available
	 * special characters by user
	 */
	ALL_SPECIAL_CHECK_BOX,

	/**
	 * each slider represent a different percentage of group of characters in
	 * generated password
	 */

	/**
	 * represents CapitalLetters slider
	 */
	CAPITAL_SLIDER,

	/**
	 * represents SmallLetters slider
	 */
	SMALL_SLIDER,

	/**
	 * represents Numbers slider
	 */
	NUMBERS_SLIDER,

	/**
	 * represents SpecialChars slider
	 */
	SPECIAL_SLIDER,

	/**
	 * text field to set available chars by user
	 */
	AVAILABLE_CHARS_TEXT_FIELD,

	/**
	 * check box for "use pattern"
	 */
	PATTERN_CHECK_BOX,

	/**
	 * text field for pattern
	 */
	PATTERN_TEXT_FIELD,

	/**
	 * spinner for password length
	 */
	PASS_LENGTH_SPINNER,
	
	/**
	 * button for randomizing pattern
	 */
	RANDOMIZE_BUTTON
}
