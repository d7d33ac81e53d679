/*
 * Contract of the model: it keeps the options and a PassGen, generates a password whose outcome is
 * an ErrorCode and whose text comes from getPassword, and validates options.
 */
package passgen;

public interface Model {
	public void setControler(Controller controller);
	
	public void setPassGen(PassGen passGenerator);
	
	public OptStr getOptions();
	public void setOptions(OptStr options);
	
	public ErrorCode generatePassword();
	public String    getPassword();
	
	public ErrorCode validateOptions(OptStr options);
	public String generateRandomPattern(int capitals, int smalls, int numbers, int specials);
}
