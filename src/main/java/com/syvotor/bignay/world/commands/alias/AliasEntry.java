/*
 * Data holder for one command alias: its name, the command text it stores and a creation time. The
 * empty constructor and setters let a reflective reader such as Gson fill it.
 */
package com.syvotor.bignay.world.commands.alias;

public class AliasEntry {

	private String name;
	private String command;
	private long created;

	public AliasEntry() {
	}

	public AliasEntry(String name, String command, long created) {
		this.name = name;
		this.command = command;
		this.created = created;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public void setCreated(long created) {
		this.created = created;
	}
}
