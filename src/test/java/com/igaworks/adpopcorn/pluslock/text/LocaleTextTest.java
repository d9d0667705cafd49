/*
 * Checks that LocaleText fills its texts in Korean, Japanese or English from the default locale
 * when its cached instance is first built, and keeps that language until initStrings runs again.
 * clearInstance nulls the static instance through reflection and restores the locale before and
 * after each test, so no test sees another's language.
 */
package com.igaworks.adpopcorn.pluslock.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleTextTest {
	private final Locale original = Locale.getDefault();

	/** Clears the cached instance, as a fresh process would have it, and restores the locale. */
	@Before
	@After
	public void clearInstance() throws Exception {
		Field instance = LocaleText.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		Locale.setDefault(original);
	}

	/**
	 * Clearing before setting the locale makes getInstance build a new instance for that locale.
	 */
	private LocaleText firstInstance(Locale locale) throws Exception {
		clearInstance();
		Locale.setDefault(locale);
		return LocaleText.getInstance(RuntimeEnvironment.getApplication());
	}

	@Test
	public void textsFollowTheDefaultLocale() throws Exception {
		LocaleText korean = firstInstance(Locale.KOREA);
		assertEquals("플러스락 시작하기", korean.startLabel);
		assertEquals("%s초 후 이동 가능합니다.", korean.selectedMessage);

		LocaleText japanese = firstInstance(Locale.JAPAN);
		assertEquals("プラスロックを始める", japanese.startLabel);
		assertEquals("%s秒以後に移動できます。", japanese.selectedMessage);

		// A French locale is expected to get the English texts, whose message takes the seconds
		// through String.format.
		LocaleText english = firstInstance(Locale.FRANCE);
		assertEquals("Get Started Now", english.startLabel);
		assertEquals("PLUS LOCK", english.appTitle);
		assertEquals("You can move to the page in 3 second(s).", String.format(english.selectedMessage, 3));
	}

	@Test
	public void firstLanguageStaysUntilInitStringsRunsAgain() {
		Locale.setDefault(Locale.KOREA);
		LocaleText text = LocaleText.getInstance(RuntimeEnvironment.getApplication());

		// A later locale change returns the same instance with its Korean texts; only initStrings
		// reloads them from the current default.
		Locale.setDefault(Locale.US);
		assertSame(text, LocaleText.getInstance(RuntimeEnvironment.getApplication()));
		assertEquals("취소", text.cancelLabel);

		text.initStrings();
		assertEquals("Cancel", text.cancelLabel);
		assertTrue(text.selectedMessage.startsWith("You can move to the page in"));
	}
}
