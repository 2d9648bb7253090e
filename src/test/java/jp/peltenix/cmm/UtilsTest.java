/*
 * Pins Utils.checkInt to non-negative ASCII-digit integers, rejecting a minus sign, full-width
 * digits and letters, and Utils.parseInt to fall back to its default on such input.
 */
package jp.peltenix.cmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilsTest{

	@Test
	public void checkIntTakesOnlyNonNegativeHalfWidthIntegers(){
		assertTrue(Utils.checkInt("123"));
		assertFalse(Utils.checkInt("-1"));
		assertFalse(Utils.checkInt("１２"));
		assertFalse(Utils.checkInt("abc"));
	}

	@Test
	public void parseIntGivesTheNumberOrTheDefault(){
		assertEquals(123, Utils.parseInt("123", 7));
		assertEquals(7, Utils.parseInt("１２", 7));
	}
}
