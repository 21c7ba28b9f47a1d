/*
 * Pairs the text shown for one suggestion with the action it triggers.
 */
package com.velrorix.cuneiform;

public class Candidate {
	private Actions action;
	private String text;
	
		
	public Candidate(Actions action, String text) {
		super();
		this.action = action;
		this.text = text;
	}

	public Actions getAction() {
		return action;
	}
	
	public String getText() {
		return text;
	}
	

}
