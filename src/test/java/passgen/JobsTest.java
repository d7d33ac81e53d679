/*
 * Drives the password generator's Swing windows end to end, the way a user would. Before each test
 * it launches the app through main and keeps the showing frame titled "Password generator". After
 * each test it disposes every window. Clicks, spinner values and typed text run on the event
 * dispatch thread and are waited for, so every assertion sees the finished result. Modal dialogs
 * are opened with invokeLater and then polled for among the frame's owned windows. Components are
 * found by their exact class and button text, with a recursive search that also goes into menus.
 */
package passgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each job driven as a user does, through the windows that PasswordGenerator.main opens.
 */
public class JobsTest {

	/**
	 * Stays null when no matching frame is showing, and every test then fails on its first use.
	 */
	private JFrame frame;

	@Before
	public void start() throws Exception {
		PasswordGenerator.main(new String[0]);
		// Waiting on an empty task lets any work that main queued on the event dispatch thread
		// finish before the windows are searched.
		SwingUtilities.invokeAndWait(() -> {});
		for (Window w : Window.getWindows()) {
			// Windows disposed by earlier tests can still be listed, but they are no longer
			// showing, so only the live frame matches.
			if (w.isShowing() && w instanceof JFrame && "Password generator".equals(((JFrame) w).getTitle())) {
				frame = (JFrame) w;
			}
		}
	}

	// dispose() never sends the window-closing event, so EXIT_ON_CLOSE does not end the JVM
	@After
	public void stop() throws Exception {
		// Disposing dialogs as well as the frame leaves no window showing to be mistaken for the
		// next test's frame.
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	@Test(timeout = 20000)
	public void startShowsTheMainWindow() {
		assertTrue(frame.isShowing());
		assertEquals("Generated password", password());
	}

	@Test(timeout = 20000)
	public void generateMakesANewPasswordEachTime() throws Exception {
		String first = generate();
		// [!-~] is printable ASCII from '!' to '~', with no space, and the default length is 10.
		assertTrue(first, first.matches("[!-~]{10}"));
		assertNotEquals(first, generate());
	}

	@Test(timeout = 20000)
	public void optionsOkStoresCancelKeepsAndNothingTickedIsAnError() throws Exception {
		Window options = openOptions();
		List<JSlider> sliders = all(options, JSlider.class);
		// Sliders come in layout order, and index 2 is the one left once capitals, small letters
		// and special chars are unticked.
		assertEquals(30, sliders.get(0).getValue());
		assertEquals(10, sliders.get(3).getValue());
		assertTrue(find(options, JCheckBox.class, "Use capital letters").isSelected());
		click(find(options, JCheckBox.class, "Use capital letters"));
		click(find(options, JCheckBox.class, "Use small letters"));
		click(find(options, JCheckBox.class, "Use special chars"));
		for (int i : new int[] {0, 1, 3}) {
			assertEquals(0, sliders.get(i).getValue());
		}
		set(all(options, JSpinner.class).get(0), 20);
		click(find(options, JButton.class, "OK"));
		assertFalse(options.isShowing());
		String made = generate();
		assertTrue(made, made.matches("[0-9]{20}"));

		// Cancel must discard both the length of 5 and the pattern tick, so the stored options
		// still give 20 digits.
		options = openOptions();
		set(all(options, JSpinner.class).get(0), 5);
		click(find(options, JCheckBox.class, "Use pattern"));
		click(find(options, JButton.class, "Cancel"));
		assertFalse(options.isShowing());
		String afterCancel = generate();
		assertTrue(afterCancel, afterCancel.matches("[0-9]{20}"));

		options = openOptions();
		// Unticking numbers leaves no class, so OK raises an error and the options dialog stays
		// open.
		click(find(options, JCheckBox.class, "Use numbers"));
		assertError(find(options, JButton.class, "OK"), "no available chars");
		assertTrue(options.isShowing());
	}

	@Test(timeout = 20000)
	public void selectedSpecialCharsOnly() throws Exception {
		Window options = openOptions();
		click(find(options, JCheckBox.class, "Use capital letters"));
		click(find(options, JCheckBox.class, "Use small letters"));
		click(find(options, JCheckBox.class, "Use numbers"));
		click(find(options, JCheckBox.class, "Selected special chars only"));
		// The first text field holds the custom special chars, and validation drops the space and
		// the repeated '#', leaving only '#' and '%'.
		type(all(options, JTextField.class).get(0), "# %#");
		click(find(options, JButton.class, "OK"));
		String made = generate();
		assertTrue(made, made.matches("[#%]{10}"));

		options = openOptions();
		type(all(options, JTextField.class).get(0), "");
		assertError(find(options, JButton.class, "OK"), "No special chars");
	}

	@Test(timeout = 20000)
	public void usePattern() throws Exception {
		Window options = openOptions();
		click(find(options, JCheckBox.class, "Use pattern"));
		// The second field is the pattern, where A, a, 1 and ! ask for a capital, a small letter,
		// a digit and a special char at that position.
		type(all(options, JTextField.class).get(1), "Aa1!");
		click(find(options, JButton.class, "OK"));
		String made = generate();
		// The last class is the ASCII punctuation ranges !-/, :-@, [-` and {-~.
		assertTrue(made, made.matches("[A-Z][a-z][0-9][!-/:-@\\[-`{-~]"));

		options = openOptions();
		// Unticking and then cancelling keeps the pattern on, so the class checkboxes stay
		// disabled and the pattern field stays editable.
		click(find(options, JCheckBox.class, "Use pattern"));
		click(find(options, JButton.class, "Cancel"));
		options = openOptions();
		assertFalse(find(options, JCheckBox.class, "Use capital letters").isEnabled());
		type(all(options, JTextField.class).get(1), "Aa1x");
		assertError(find(options, JButton.class, "OK"), "Pattern is wrong");
	}

	@Test(timeout = 20000)
	public void randomizePattern() throws Exception {
		Window options = openOptions();
		click(find(options, JCheckBox.class, "Use pattern"));
		JTextField pattern = all(options, JTextField.class).get(1);
		Window randomize = open(find(options, JButton.class, "Randomize pattern"), "Randomize pattern");
		// The spinners ask for 3 capitals, 1 small, 0 digits and 2 specials, which is six marks in
		// random order. Sorted, '!' comes before 'A' and 'A' before 'a', which gives "!!AAAa".
		List<JSpinner> counts = all(randomize, JSpinner.class);
		set(counts.get(0), 3);
		set(counts.get(1), 1);
		set(counts.get(2), 0);
		set(counts.get(3), 2);
		click(find(randomize, JButton.class, "OK"));
		assertFalse(randomize.isShowing());
		String made = pattern.getText();
		char[] sorted = made.toCharArray();
		Arrays.sort(sorted);
		assertEquals("!!AAAa", new String(sorted));

		randomize = open(find(options, JButton.class, "Randomize pattern"), "Randomize pattern");
		click(find(randomize, JButton.class, "Cancel"));
		assertFalse(randomize.isShowing());
		assertEquals(made, pattern.getText());
	}

	@Test(timeout = 20000)
	public void about() throws Exception {
		Window about = open(find(frame, JMenuItem.class, "About"), "About");
		click(find(about, JButton.class, "OK"));
		assertFalse(about.isShowing());
	}

	@Test(timeout = 20000)
	public void exit() throws Exception {
		click(find(frame, JMenuItem.class, "Exit"));
		// Exit has to release the frame without ending the JVM, and a disposed window reports
		// isDisplayable false.
		assertFalse(frame.isDisplayable());
	}

	private String password() {
		// The password field is the frame's first JTextField.
		return all(frame, JTextField.class).get(0).getText();
	}

	private String generate() throws Exception {
		click(find(frame, JButton.class, "Generate"));
		return password();
	}

	private Window openOptions() throws Exception {
		return open(find(frame, JMenuItem.class, "Options"), "Options");
	}

	/** Clicks a button that opens a modal dialog and waits until the dialog shows. */
	private Window open(AbstractButton button, String title) throws Exception {
		// invokeLater is used because a click that shows a modal dialog does not return until the
		// dialog closes. 200 polls of 50 ms give 10 s, inside the 20 s test timeout.
		SwingUtilities.invokeLater(button::doClick);
		for (int i = 0; i < 200; i++) {
			for (Window w : frame.getOwnedWindows()) {
				// Only windows owned by the main frame are searched, and each one is cast to
				// Dialog before its title is read.
				if (w.isShowing() && title.equals(((Dialog) w).getTitle())) {
					return w;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError(title + " not shown");
	}

	private void assertError(AbstractButton button, String text) throws Exception {
		Window error = open(button, "Error");
		String message = (String) all(error, JOptionPane.class).get(0).getMessage();
		// Disposing the error dialog lets the click queued by open return, and it is done before
		// the check so a failed assertion still leaves no modal dialog up.
		SwingUtilities.invokeAndWait(error::dispose);
		assertTrue(message, message.contains(text));
	}

	private static void click(AbstractButton button) throws Exception {
		// The check fails the test when a user could not use the control.
		assertTrue(button.isEnabled());
		SwingUtilities.invokeAndWait(button::doClick);
	}

	private static void set(JSpinner spinner, int value) throws Exception {
		assertTrue(spinner.isEnabled());
		SwingUtilities.invokeAndWait(() -> spinner.setValue(value));
	}

	private static void type(JTextField field, String text) throws Exception {
		assertTrue(field.isEnabled());
		SwingUtilities.invokeAndWait(() -> field.setText(text));
	}

	/**
	 * Returns the first match in search order and fails with the type and text when there is none.
	 */
	private static <T extends AbstractButton> T find(Container root, Class<T> type, String text) {
		for (T button : all(root, type)) {
			if (text.equals(button.getText())) {
				return button;
			}
		}
		throw new AssertionError(type.getSimpleName() + " " + text + " not found");
	}

	/** Components of exactly this type, in layout order, menu items included. */
	private static <T extends Component> List<T> all(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		// A JMenu keeps its items in a popup rather than as children, so getMenuComponents is used
		// to reach them.
		Component[] children = root instanceof JMenu ? ((JMenu) root).getMenuComponents() : root.getComponents();
		for (Component c : children) {
			// The exact class is compared, so searching for JMenuItem skips its subclass JMenu.
			if (c.getClass() == type) {
				found.add(type.cast(c));
			}
			// Depth first: each parent is added before its descendants.
			if (c instanceof Container) {
				found.addAll(all((Container) c, type));
			}
		}
		return found;
	}
}
