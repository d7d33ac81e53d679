package passgen;

/*Error code is used for communication between the controller and the model in an indirect way*/
public enum ErrorCode {
	/**
	 * Results passed from the model back to the controller.
	 */
	NO_ERROR,
	PASSWORD_GENERATION_ERROR,
	NO_AVAILABLE_CHARS_ERROR,
	NO_SPECIAL_CHARS_ERROR,
	PATTERN_ERROR,
	NO_CONTROLLER_ERROR
}
