/*
 * Holds every password setting as public fields that the generator reads directly.
 */
package passgen;

/*options*/
public class OptStr {	
	public boolean capitalLetters, smallLetters, numbers, specialChars;
	public int passwordLength;
	/**
	 * The four percentages split a roll of 0–99; specials count down from 100 instead of following
	 * numbers.
	 */
	public int capitalsPercentage, smallPercentage, numbersPercentage,specialPercentage;
	public boolean allSpecialChars;
	public String  availableChars;
	public boolean usePattern;
	public String pattern;
	
	/**
	 * Copies field by field, so a field added to the class must also be copied here or clones keep
	 * its default.
	 */
	@Override
	public OptStr clone() {
		OptStr opt=new OptStr();
		opt.capitalLetters=capitalLetters;
		opt.smallLetters=smallLetters;
		opt.numbers=numbers;
		opt.specialChars=specialChars;
		opt.passwordLength=passwordLength;
		opt.capitalsPercentage=capitalsPercentage;
		opt.smallPercentage=smallPercentage;
		opt.numbersPercentage=numbersPercentage;
		opt.specialPercentage=specialPercentage;
		opt.allSpecialChars=allSpecialChars;
		opt.availableChars=availableChars;
		opt.usePattern=usePattern;
		opt.pattern=pattern;		
		return opt;
	}
	
}
