package inc.chaos.web.rest;

import java.io.Serializable;

/**
 * The body of an error answer: its HTTP status and the error's message.
 */
public class ErrorMessage implements Serializable {

	private int status;
	private String message;

	public ErrorMessage() {
	}

	public ErrorMessage(int status, String message) {
		this.status = status;
		this.message = message;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
