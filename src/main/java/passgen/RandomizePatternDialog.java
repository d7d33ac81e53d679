package passgen;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * RandomizePatternDialog is a window (dialog) for user to choose number of
 * different characters in password and requires (from user) number of capital
 * letters, small letters, numbers and special characters
 * 
 * 
 * RandomizePatternDialog has some set-get functions:
 * 
 * getCapitalsCount() returns value in spinner for capitals
 * 
 * getSmallCount() returns value in spinner for smalls
 * 
 * getNumbersCount() returns value in spinner for numbers
 * 
 * getSpecialCount() returns value in spinner for special characters
 * 
 */
public class RandomizePatternDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	// {{ CONTROLS START
	
	// labels for spinners
	private JLabel capL;
	private JLabel smallL;
	private JLabel numL;
	private JLabel spL;

	// spinners to get user requirements
	private JSpinner capS;
	private JSpinner smallS;
	private JSpinner numS;
	private JSpinner spS;

	// ok button
	private JButton okButton;
	
	// cancel
	private JButton cancelButton;
	
	// white space for buttons
	private JPanel buttonsPanel;
	
	// CONTROLS END }} 

	/**
	 * constructor of RandomizePatternDialog (window)
	 * 
	 * @param parent
	 *            window that called this window
	 */
	public RandomizePatternDialog(JFrame parent) {

		// calls super class (JDialog) constructor with
		// parameter (parent)
		super(parent);

		// create required GUI
		createControls();

		// set Title for window
		setTitle("Randomize pattern");

		// RandomizePatternDialog is only hidden when closed
		setDefaultCloseOperation(HIDE_ON_CLOSE);
		
		// non-resizable
		setResizable(false);
		
		// modal dialog
		setModal(true);
		
		// set size for dialog
		setSize(250, 175);
	}
	/**
	 * creates required GUI 
	 */
	private void createControls() {
		
		// create models
		
		SpinnerNumberModel spm1 = new SpinnerNumberModel();
		// Each count is limited to 0..250 and starts at 2, so by default the pattern gets two
		// characters from each group.
		spm1.setMaximum(250);
		spm1.setMinimum(0);
		spm1.setValue(2);
		
		SpinnerNumberModel spm2 = new SpinnerNumberModel();
		spm2.setMaximum(250);
		spm2.setMinimum(0);
		spm2.setValue(2);
		
		SpinnerNumberModel spm3 = new SpinnerNumberModel();
		spm3.setMaximum(250);
		spm3.setMinimum(0);
		spm3.setValue(2);
		
		SpinnerNumberModel spm4 = new SpinnerNumberModel();
		spm4.setMaximum(250);
		spm4.setMinimum(0);
		spm4.setValue(2);
		
		// create GBC
		GridBagConstraints constraints = new GridBagConstraints(); 
		
		// create labels
		capL = new JLabel("Capital letters count:");
		smallL = new JLabel("Small letters count:");
		numL = new JLabel("Numbers count:");
		spL = new JLabel("Special chars count:");
		
		// create spinners and bind them with models
		capS = new JSpinner();
		// Every spinner has its own model; a shared model would tie all four counts to one value.
		capS.setModel(spm1);
		smallS = new JSpinner();
		smallS.setModel(spm2);
		numS = new JSpinner();
		numS.setModel(spm3);
		spS = new JSpinner();
		spS.setModel(spm4);
		
		// create buttons
		okButton = new JButton("OK");
		okButton.setAlignmentX(Component.RIGHT_ALIGNMENT);
		cancelButton = new JButton("Cancel");
		cancelButton.setAlignmentX(Component.RIGHT_ALIGNMENT);
		
		// create white spaces for buttons
		buttonsPanel = new JPanel();
		buttonsPanel.setLayout(new BoxLayout(buttonsPanel,BoxLayout.X_AXIS));
		
		// place buttons in panel
		buttonsPanel.add(okButton);
		buttonsPanel.add(Box.createRigidArea(new Dimension(10,0)));
		buttonsPanel.add(cancelButton);
		
		// set up layout
		getContentPane().setLayout(new GridBagLayout());
		constraints.gridx=0;
		constraints.gridy=0;
		constraints.weightx = 0.1;
		constraints.weighty = 0.1;
		// These settings carry over to every component added later, because the constraints object
		// is reused.
		constraints.ipadx = 10;
		constraints.anchor = GridBagConstraints.LINE_END;
		getContentPane().add(capL,constraints);
		constraints.gridy=1;
		getContentPane().add(smallL,constraints);
		constraints.gridy=2;
		getContentPane().add(numL,constraints);
		constraints.gridy=3;
		getContentPane().add(spL,constraints);
		constraints.gridy=0;
		constraints.gridx=1;
		constraints.anchor = GridBagConstraints.LINE_START;
		getContentPane().add(capS,constraints);
		constraints.gridy=1;
		getContentPane().add(smallS,constraints);
		constraints.gridy=2;
		getContentPane().add(numS,constraints);
		constraints.gridy=3;
		getContentPane().add(spS,constraints);
		constraints.gridy=4;
		constraints.gridx=0;
		constraints.anchor = GridBagConstraints.LINE_END;
		// The buttons span both columns and are aligned right under the spinner column.
		constraints.gridwidth=2;
		getContentPane().add(buttonsPanel,constraints);
		
	}
	
	/**
	 * attaches listeners to buttons
	 * @param controller may be used for calling other components
	 */
	public void attachListeners(final Controller controller)
	{
		// Only sends a message; the controller reads the counts and hides the dialog.
		okButton.addActionListener(new ActionListener() {
			
			// when user agreed
			@Override
			public void actionPerformed(ActionEvent e) {
				
				// send a message saying that user agreed
				controller.handleMessage(new ControllerMessage(
						MessageType.MT_RAND_OK));
				
			}
		});
		
		cancelButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {

				// send a message saying that user disagreed
				controller.handleMessage(new ControllerMessage(
						MessageType.MT_RAND_CANCEL));
			}
		});

	}
	
	/**
	 * 
	 * @return integer value in spinner for capital letters
	 */
	public int getCapitalsCount()
	{
		// The cast holds because each spinner's model is a SpinnerNumberModel with Integer bounds
		// and value.
		return (Integer)this.capS.getValue();
	}
	
	
	/**
	 * 
	 * @return integer value in spinner for small letters
	 */
	public int getSmallCount()
	{
		return (Integer)this.smallS.getValue();
	}
	
	/**
	 * 
	 * @return integer value in spinner for numbers
	 */
	public int getNumbersCount()
	{
		return (Integer)this.numS.getValue();
	}
	
	/**
	 * 
	 * @return integer value in spinner for special characters
	 */
	public int getSpecialCount()
	{
		return (Integer)this.spS.getValue();
	}
}
