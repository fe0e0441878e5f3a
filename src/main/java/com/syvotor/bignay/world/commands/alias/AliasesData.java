/*
 * Top-level alias store: a version field set to 2 and the list of alias entries.
 */
package com.syvotor.bignay.world.commands.alias;

import java.util.ArrayList;
import java.util.List;

public class AliasesData {

	private int version = 2;
	private List<AliasEntry> aliases = new ArrayList<>();

	public void setAliases(List<AliasEntry> aliases) {
		this.aliases = aliases;
	}
}
