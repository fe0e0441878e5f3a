/*
 * Runs /locate structure on the test server and checks the nearest match, a ranked list of three
 * and an unknown structure type.
 */
package com.syvotor.bignay.world.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syvotor.bignay.*;

import java.util.*;

import org.junit.jupiter.api.*;

class LocateStructureCommandTest {
	private static List<String> locate(String line) throws InterruptedException {
		List<String> messages = new ArrayList<>();
		TestHost.server().getCommands().performPrefixedCommand(TestHost.server().createCommandSourceStack().withSource(m -> messages.add(m.getString())), line);
		// Polls up to 500 times, 10 ms apart, running queued server tasks until feedback arrives;
		// it stops once any line is in, so a multi-line result must land in a single pass.
		for (int wait = 0; messages.isEmpty() && wait < 500; wait++) {
			Thread.sleep(10);
			TestHost.server().runAllTasks();
		}
		return messages;
	}

	@Test
	void findsTheNearestOrACountNearestFirstAndRejectsUnknownStructures() throws InterruptedException {
		assertEquals(List.of("The nearest bignay:mesa_well is at [64, ~, 208] (217 blocks away)"), locate("/locate structure bignay:mesa_well"));
		assertEquals(List.of("Found 3 bignay:mesa_well structures", "1. [64, ~, 208] (217 blocks away)", "2. [-256, ~, -144] (293 blocks away)", "3. [-320, ~, 32] (321 blocks away)"), locate("/locate structure bignay:mesa_well 3"));
		assertEquals(List.of("There is no structure with type \"bignay:ruined_well\""), locate("/locate structure bignay:ruined_well"));
	}
}
