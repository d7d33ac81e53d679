/*
 * Builds the main frame: a read-only password field between a label and a Generate button, under
 * File (Options, Exit) and Help (About) menus. attachListeners turns each click into a
 * ControllerMessage of the matching MessageType, so the window holds no logic of its own.
 * setPasswordToDisplay is how text reaches the field.
 */
package passgen;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

public class MainWindow extends JFrame {

	private static final long serialVersionUID = 1L;	
	private JLabel passLabel;	
	private JTextField passField;	
	private JButton generateButton;
	private JMenuBar menu;
	private JMenu fileMenu, helpMenu;
	private JMenuItem menuExit, menuOptions, menuAbout;
	public MainWindow() {		
		prepareControls();		
		this.setTitle("Password generator");              
		// Closing with the frame's button ends the JVM directly, without sending MT_EXIT as File >
		// Exit does.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setSize(450, 200);		
	}

	private void prepareControls() {
		passLabel=new JLabel("Password:");
		passField=new JTextField("Generated password");
		// Not editable, but the text can still be selected and copied.
		passField.setEditable(false);
		generateButton=new JButton("Generate");

		menu=new JMenuBar();
		fileMenu=new JMenu("File");
		helpMenu=new JMenu("Help");
		menuExit=new JMenuItem("Exit");
		menuOptions=new JMenuItem("Options");
		menuAbout=new JMenuItem("About");
		fileMenu.add(menuOptions);
		fileMenu.add(menuExit);
		helpMenu.add(menuAbout);
		menu.add(fileMenu);
		menu.add(helpMenu);

		// One constraints object is reused and only gridy changes, so the three widgets stack in
		// column 0 with 10-pixel side margins.
		GridBagConstraints c=new GridBagConstraints();
		c.gridx=0;
		c.gridy=0;
		c.weightx=0.1;
		c.weighty=0.1;
		c.anchor=GridBagConstraints.CENTER;
		c.insets=new Insets(0,10,0,10);

		this.setJMenuBar(menu);
		getContentPane().setLayout(new GridBagLayout());		
		getContentPane().add(passLabel,c);
		c.gridy=1;
		// fill is set from the field onward, so the field and button stretch across the width
		// while the label keeps its natural size.
		c.fill=GridBagConstraints.HORIZONTAL;
		getContentPane().add(passField,c);
		c.gridy=2;

		getContentPane().add(generateButton,c);
	}

	public void attachListeners(Controller c) {

		menuExit.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				c.handleMessage(new ControllerMessage(MessageType.MT_EXIT));
			}
		});	

		menuOptions.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				c.handleMessage(new ControllerMessage(MessageType.MT_OPTIONS));
			}
		});

		menuAbout.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				c.handleMessage(new ControllerMessage(MessageType.MT_ABOUT));
			}
		});

		generateButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				c.handleMessage(new ControllerMessage(MessageType.MT_GENERATE_PASSWORD));
			}
		});		

	}

	public void setPasswordToDisplay(String pass) {
		passField.setText(pass);
	}

}
