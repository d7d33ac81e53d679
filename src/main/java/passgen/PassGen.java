package passgen;

/**
 * Interface for password generator
 * 
 * implementation of generator might use different algorithms and methods, but
 * almost always it needs following functions (capital letters, small letters,
 * numbers, special characters)
 * 
 */
public interface PassGen {

	/**
	 * generates password
	 * 
	 * @param opt
	 *            NOT null (must not be null)
	 * @return string of length PasswordLength with characters only from selected
	 *         groups
	 */
	String generatePassword(OptStr opt);

	/**
	 * validates pattern (if it's correct)
	 * 
	 * @param pattern
	 * @return true when pattern is ok or false if not
	 */
	boolean validatePattern(String pattern);

	/**
	 * generates random pattern
	 * 
	 * @param capCount
	 *            number of capital letters in password (>=0)
	 * @param smallCount
	 *            number of small letters in password (>=0)
	 * @param numCount
	 *            number of numbers in password (>=0)
	 * @param spCount
	 *            number of special characters in password (>=0)
	 * @return string of random characters from groups (capitals, smalls, etc...)
	 */
	String generateRandomPattern(int capCount, int smallCount, int numCount,
			int spCount);
}
