/*
 * Kinds of user action carried to the controller in a ControllerMessage.
 */
package passgen;

public enum MessageType {
	MT_GENERATE_PASSWORD,
	MT_EXIT,
	MT_OPTIONS,
	MT_OPTIONS_OK,
	MT_OPTIONS_CANCEL,
	MT_OPTION_CHANGED,
	MT_ABOUT,
	MT_ABOUT_CLOSE,
	MT_RAND,
	MT_RAND_OK,
	MT_RAND_CANCEL	
}
