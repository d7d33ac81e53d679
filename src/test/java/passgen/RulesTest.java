/*
 * Calls the model's option validation and the generator directly, skipping the windows. JUnit
 * builds a new instance for each test, so every test starts from default options with the
 * generator wired in and an empty pattern.
 */
package passgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules under the jobs that the window tests do not reach: option validation and the
 * generator.
 */
public class RulesTest {

	private final DefaultPasswordGenerator gen = new DefaultPasswordGenerator();
	private final DefaultModel model = new DefaultModel();
	/**
	 * validateOptions rewrites the object it is given, so results are read back from opt.
	 */
	private final OptStr opt = model.getOptions();

	public RulesTest() {
		model.setPassGen(gen);
		opt.pattern = "";
	}

	@Test
	public void percentagesAreRescaledAndAnEmptyShareSwitchesItsClassOff() {
		// The shares sum to 120, so each is rescaled as 40*100/120 = 33 by integer division,
		// giving 99 in total. The zero special share switches specialChars off.
		shares(40, 40, 40, 0);
		opt.allSpecialChars = false;
		opt.passwordLength = 1000;
		assertEquals(ErrorCode.NO_ERROR, model.validateOptions(opt));
		assertEquals(33, opt.capitalsPercentage);
		assertEquals(33, opt.smallPercentage);
		assertEquals(33, opt.numbersPercentage);
		assertFalse(opt.specialChars);
		assertTrue(opt.allSpecialChars);
		// rolls landing on the uncovered 99 are retried, so the length still holds
		assertTrue(gen.generatePassword(opt).matches("[A-Za-z0-9]{1000}"));
	}

	@Test
	public void everySliderAtZeroLeavesNoChars() {
		shares(0, 0, 0, 0);
		assertEquals(ErrorCode.NO_AVAILABLE_CHARS_ERROR, model.validateOptions(opt));
	}

	@Test
	public void customCharsLoseSpacesAndRepeats() {
		opt.allSpecialChars = false;
		// Spaces are dropped and each char keeps only its first place: a, !, b gives "a!b".
		opt.availableChars = " a a!b!";
		assertEquals(ErrorCode.NO_ERROR, model.validateOptions(opt));
		assertEquals("a!b", opt.availableChars);
	}

	@Test
	public void anEmptyPatternIsAnError() {
		opt.usePattern = true;
		// A pattern of only a space counts as empty.
		opt.pattern = " ";
		assertEquals(ErrorCode.PATTERN_ERROR, model.validateOptions(opt));
	}

	@Test
	public void aModelNeedsItsGeneratorAndController() {
		DefaultModel bare = new DefaultModel();
		// Without a generator, validation reports a generation error. generatePassword checks for
		// the controller first and only then for the generator.
		assertEquals(ErrorCode.PASSWORD_GENERATION_ERROR, bare.validateOptions(opt));
		assertEquals(ErrorCode.NO_CONTROLLER_ERROR, bare.generatePassword());
		bare.setControler(msg -> {});
		assertEquals(ErrorCode.PASSWORD_GENERATION_ERROR, bare.generatePassword());
	}

	@Test
	public void patternTakesOnlyTheFourClassMarks() {
		// Tries every printable ASCII char from space to '~', and only A, a, 1 and ! pass.
		for (char c = ' '; c <= '~'; c++) {
			assertEquals(String.valueOf(c), "Aa1!".indexOf(c) >= 0, gen.validatePattern(String.valueOf(c)));
		}
		// Zero counts of every class give an empty pattern.
		assertEquals("", gen.generateRandomPattern(0, 0, 0, 0));
	}

	private void shares(int capitals, int smalls, int numbers, int specials) {
		opt.capitalsPercentage = capitals;
		opt.smallPercentage = smalls;
		opt.numbersPercentage = numbers;
		opt.specialPercentage = specials;
	}
}
