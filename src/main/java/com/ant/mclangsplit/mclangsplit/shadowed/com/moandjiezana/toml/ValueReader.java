package com.ant.mclangsplit.mclangsplit.shadowed.com.moandjiezana.toml;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Contract for reading one TOML value from text. The AtomicInteger is shared and changed in place,
 * so read must leave it just past the consumed value.
 */
interface ValueReader {
	/**
	 * Returns true if the text at the specified index in {@code input}
	 * can be read by {@link #read(String, AtomicInteger, Context)}.
	 */
	boolean canRead(String input);

	/**
	 * If the text at the specified index in {@code input} can be
	 * read, it shall be and the resulting model object shall be
	 * returned. The index shall then point to the next character
	 * to be parsed. If the text at the specified index cannot be
	 * read, {@code null} shall be returned.
	 */
	Object read(String input, AtomicInteger index, Context context);

}
