/*
 * Holds the current password options and the last generated password, and delegates generation and
 * pattern checks to a PassGen supplied through setPassGen. Options are cloned on the way in and on
 * the way out, so the caller's copy and the stored copy do not share an object. validateOptions
 * cleans a candidate in place before the controller stores it with setOptions.
 */
package passgen;

public class DefaultModel implements Model {
	private Controller c;
	private OptStr options;
	private String password;
	private PassGen generator;
	public DefaultModel()
	{
		options = new OptStr();
		setDefaultOptions();
		password = "";
	}
	@Override
	public void setControler(Controller c) {
		this.c = c;
	}
	private void setDefaultOptions()
	{
		options.capitalLetters = true;
		options.smallLetters = true;
		options.numbers = true;
		options.specialChars = true;
		options.capitalsPercentage = 30;
		options.smallPercentage = 30;
		options.numbersPercentage = 30;
		options.specialPercentage = 10;
		options.passwordLength = 10;
		options.allSpecialChars = true;
		options.availableChars = "";
	}
	/**
	 * Scales the four percentages to sum to about 100, truncating each one. For example,
	 * 30,30,30,30 gives 25 each, but 1,1,1,0 gives 33,33,33,0, which sums to 99. When all four are
	 * zero, 0f/0f is NaN, and casting NaN to int yields 0 for every field.
	 */
	private void normalizePercentage(OptStr opt)
	{
		float cP,sP,nP,scP;
		float sum = opt.capitalsPercentage + opt.smallPercentage + opt.numbersPercentage + opt.specialPercentage;
		cP = opt.capitalsPercentage / sum;
		sP = opt.smallPercentage / sum;
		nP = opt.numbersPercentage / sum;
		scP = opt.specialPercentage / sum;
		opt.capitalsPercentage = (int)(cP * 100);
		opt.smallPercentage = (int)(sP * 100);
		opt.numbersPercentage = (int)(nP * 100);
		opt.specialPercentage = (int)(scP * 100);
	}
	/**
	 * Strips all whitespace, then keeps only the first occurrence of each char in its original
	 * order. For example, "a b a!" becomes "ab!".
	 */
	private String removeDuplicates(String s)
	{
		boolean contain = false;
		String r = new String();
		s = s.replaceAll("\\s+","");
		for(int i = 0; i < s.length(); ++i)
		{
			contain = false;
			for(int a = 0; a < r.length(); ++a)
			{
				if(r.charAt(a) == s.charAt(i))
				{
					contain = true;
				}
			}
			if(!contain)
			{
				r += s.charAt(i);
			}
		}
		return r;
	}
	@Override
	public OptStr getOptions() {
		return options.clone();
	}
	@Override
	public void setOptions(OptStr options) {
		this.options = options.clone();
	}
	@Override
	public void setPassGen(PassGen p) {
		generator = p;	
	}
	@Override public ErrorCode generatePassword() {
		if(c == null)
		{
			return ErrorCode.NO_CONTROLLER_ERROR;
		}
		if(generator != null)
		{
			password = generator.generatePassword(options);
			return ErrorCode.NO_ERROR;
		}
		else
		{
			return ErrorCode.PASSWORD_GENERATION_ERROR;
		}
	}
	@Override
	public String getPassword() {
		return password;
	}
	@Override
	public ErrorCode validateOptions(OptStr opt) {
		if(generator == null)
		{
			return ErrorCode.PASSWORD_GENERATION_ERROR;
		}
		// sm holds the sum from before normalizing, so the later sm != 0 test still tells whether
		// any slider was non-zero.
		int sm = opt.capitalsPercentage + opt.smallPercentage + opt.numbersPercentage + opt.specialPercentage;
		if(sm != 100)
		{
			normalizePercentage(opt);
		}
		opt.pattern = opt.pattern.replaceAll("\\s+","");
		if(opt.capitalsPercentage == 0)
		{
			opt.capitalLetters = false;
		}
		if(opt.smallPercentage == 0)
		{
			opt.smallLetters = false;
		}
		if(opt.numbersPercentage == 0)
		{
			opt.numbers = false;
		}
		if(opt.specialPercentage == 0)
		{
			opt.specialChars = false;
			if(!opt.usePattern)
			{
				opt.allSpecialChars = true;
			}
		}
		if(!opt.allSpecialChars)
		{
			opt.availableChars = removeDuplicates(opt.availableChars);
		}
		// Pattern mode skips this class check because the pattern itself names the classes to use.
		if(!opt.capitalLetters && !opt.smallLetters && !opt.numbers && !opt.specialChars && !opt.usePattern)
		{
			return ErrorCode.NO_AVAILABLE_CHARS_ERROR;
		}
		if(sm != 0 || opt.usePattern)
		{
			if(opt.availableChars.isEmpty() && !opt.allSpecialChars)
			{
				return ErrorCode.NO_SPECIAL_CHARS_ERROR;
			}
			// The pattern is checked only in pattern mode, and after whitespace removal, so a
			// pattern made only of spaces counts as empty.
			if(opt.usePattern)
			{
				if(opt.pattern.isEmpty() || !generator.validatePattern(opt.pattern))
				{
					return ErrorCode.PATTERN_ERROR;
				}
			}
		}
		else
		{
			return ErrorCode.NO_AVAILABLE_CHARS_ERROR;
		}
		return ErrorCode.NO_ERROR;
	}
	@Override
	public String generateRandomPattern(int capitals, int smalls, int numbers, int specials) {
		if(generator == null)
		{
			return "NO_PASSWORD_GENERATOR_ERROR";
		}
		return generator.generateRandomPattern(capitals, smalls, numbers, specials);
	}
}
