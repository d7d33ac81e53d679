/*
 * Builds random passwords from an OptStr in one of two ways: it picks each character's class from
 * a 0–99 roll split by percentages, or it replaces pattern symbols ('A' capital, 'a' small, '1'
 * digit, '!' special). It also makes random patterns from symbol counts, and all randomness comes
 * from one SecureRandom.
 */
package passgen;

import java.security.SecureRandom;
import java.util.Random;

public class DefaultPasswordGenerator implements PassGen {
	Random rand = new SecureRandom();
	/**
	 * The 32 printable ASCII punctuation characters, drawn from when allSpecialChars is set.
	 */
	private final static String specialChars="!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~";
	
	@Override
	public boolean validatePattern(String patt) {
		// An empty pattern passes, as the loop never runs.
		for(int i=0;i<patt.length();i++) {
			if(patt.charAt(i)!='A' && patt.charAt(i)!='a' && patt.charAt(i)!='1' && patt.charAt(i)!='!') {
				return false;
			}
		}
		return true;
	}

	@Override
	public String generatePassword(OptStr options) {
		String pass=new String();
		char ch;
		int roll;
		if(!options.usePattern) {
		/*cook the password in this enormous loop*/	
		for(int i=0;i<options.passwordLength;i++) {
			// Capitals take the lowest capitalsPercentage values, then small letters, then digits,
			// while specials take the top specialPercentage; 30/30/20/20 gives 0–29, 30–59, 60–79
			// and 80–99.
			roll=rand.nextInt(100);
			
			// A roll in a disabled class or an uncovered gap reaches the final else, whose i--
			// redraws this position so the length stays passwordLength.
			if(roll<options.capitalsPercentage && options.capitalLetters==true) {
				ch=(char)(65+rand.nextInt(26));
				pass=pass+ch;
			} else if(roll>=options.capitalsPercentage && roll<options.capitalsPercentage+options.smallPercentage && options.smallLetters==true) {
				ch=(char)(97+rand.nextInt(26));
				pass=pass+ch;
			} else if(roll>=options.capitalsPercentage+options.smallPercentage && roll<options.capitalsPercentage+options.smallPercentage+options.numbersPercentage && options.numbers==true) {
				ch=(char)(48+rand.nextInt(10));
				pass=pass+ch;
				
			} else if(roll>=100-options.specialPercentage && options.specialChars==true) {
				if(options.allSpecialChars==true) {
					ch=specialChars.charAt(rand.nextInt(specialChars.length()));
				} else {
					ch=options.availableChars.charAt(rand.nextInt(options.availableChars.length()));
				}
				pass=pass+ch;
			} else i--;
		}
		}else {
			for(int i=0;i<options.pattern.length();i++) {
				ch=options.pattern.charAt(i);
				if(ch=='A') {
					ch=(char)(65+rand.nextInt(26));
					pass=pass+ch;
				} else if(ch=='a') {
					ch=(char)(97+rand.nextInt(26));
					pass=pass+ch;
				} else if(ch=='1') {
					ch=(char)(48+rand.nextInt(10));
					pass=pass+ch;
				} else if(ch=='!') {
					if(options.allSpecialChars==true) {
						ch=specialChars.charAt(rand.nextInt(specialChars.length()));
					} else {
						ch=options.availableChars.charAt(rand.nextInt(options.availableChars.length()));
					}
					pass=pass+ch;
				} else i--;
			}
		}
		return pass;
	}

	@Override
	public String generateRandomPattern(int capitals, int smalls, int numbers, int specials) {
		
		String ret=new String();
		/* cook the pattern*/
		int roll;
		// Rolls on a class whose count is already zero add nothing, so the result holds exactly
		// the requested count of each symbol in random order; counts 2,1,1,0 yield four symbols
		// such as "A1aA".
		while(capitals!=0 || smalls!=0 || numbers!=0 || specials!=0) {
		roll=rand.nextInt(4);
		if(roll==0 && capitals>0) {
			ret=ret+'A';
			capitals--;
		} else
		if(roll==1 && smalls>0) {
			ret=ret+'a';
			smalls--;
		} else
		if(roll==2 && numbers >0) {
			ret=ret+'1';
			numbers--;
		} else
		if(roll==3 && specials>0) {
			ret=ret+'!';
			specials--;
		}
		}
		return ret;
	}

}
