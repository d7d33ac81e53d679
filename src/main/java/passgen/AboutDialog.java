/*
 * Builds a modal, fixed-size About dialog that stacks a read-only text area above an OK button.
 * Pressing OK sends an MT_ABOUT_CLOSE message to the controller given to attachListeners. Until
 * attachListeners is called, the button does nothing.
 */
package passgen;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextArea;

public class AboutDialog extends JDialog {
	private static final long serialVersionUID = 1L;
	private JTextArea aboutText;
	private JButton buttonOk;
	
	public AboutDialog(JFrame parent)
	{
		super(parent);
		prepareControls();
		// HIDE_ON_CLOSE keeps this instance alive, so the same dialog can be shown again after it
		// is closed.
		setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		setModal(true);
		setResizable(false);
		setTitle("About");
		setSize(410, 200);
	}
	private void prepareControls()
	{
		aboutText = new JTextArea("Password generator v. 1.0.0\n\nThis program let you "
				+ "generate random passwords following given\nconstraints.\n" + 
				"It's small and usefull tool for creating strong passwords for any purpose!\n\n" +
				"Created by Alex Sample 2016");
		aboutText.setEditable(false);
		aboutText.setLineWrap(true);
		aboutText.setAutoscrolls(true);
		aboutText.setBackground(Color.LIGHT_GRAY);
		buttonOk = new JButton("OK");
		buttonOk.setAlignmentX(Component.CENTER_ALIGNMENT);
		getContentPane().setBackground(Color.LIGHT_GRAY);
		// The vertical BoxLayout stacks components in the order they are added: the text, the
		// centred button, then a 10-pixel-high rigid area as bottom padding.
		getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
		getContentPane().add(aboutText);
		getContentPane().add(buttonOk);
		getContentPane().add(Box.createRigidArea(new Dimension(100, 10)));
	}
	/**
	 * The controller is captured by the anonymous listener, so each call adds one more listener
	 * and one more message per click.
	 */
	public void attachListeners(final Controller c) {
		buttonOk.addActionListener(new ActionListener() {
			@Override public void actionPerformed(ActionEvent e) {
				c.handleMessage(new ControllerMessage(MessageType.MT_ABOUT_CLOSE));
			}
		});
	}
}
