package passgen;

import java.awt.EventQueue;

/**
 * only class used to run project uses EDT (Event Dispatching Thread) to process
 * all messages by MVC pattern
 * 
 */
public class PasswordGenerator {

	/**
	 * main function, initializes model, view and controller on the event
	 * dispatcher thread
	 * 
	 * @param args
	 */
	public static void main(String[] args) {

		// Use event dispatcher thread (EDT) to build the GUI
		EventQueue.invokeLater(new Runnable() {

			// Runs on the event dispatch thread so that every Swing object is created on the
			// thread that will use it.
			@Override
			public void run() {

				// Default password generator has to be used
				DefaultPasswordGenerator dpg = new DefaultPasswordGenerator();
				// default model, view and controller are used
				DefaultModel m = new DefaultModel();
				// The generator has to be passed to the model before the controller is built, so
				// the model never handles a request without one.
				DefaultView v = new DefaultView();

				// model has to be given generator to generate passwords
				m.setPassGen(dpg);

				// create controller to handle messages sent by view and model
				new DefaultController(m, v);
			}
		});
	}
}
