/*
 * Single entry point through which view events reach the controller as messages.
 */
package passgen;

public interface Controller {
	void handleMessage(ControllerMessage msg);
}
