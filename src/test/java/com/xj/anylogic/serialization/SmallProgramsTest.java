package com.xj.anylogic.serialization;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class SmallProgramsTest {
	@Test
	public void theTwoRegexChecksPrintTheirResults() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			// a word boundary is needed before "test", so "aaatest" doesn't match
			ObjectModelSerializerImpl.main(new String[0]);
			// the sample is a HyperArray built from a number list and one dimension
			Utils.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		String nl = System.lineSeparator();
		assertEquals("false" + nl + "Utils.main() true" + nl, new String(out.toByteArray(), StandardCharsets.UTF_8));
	}
}
