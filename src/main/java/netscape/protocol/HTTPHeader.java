/*
 * Holds one header field and its value; addValue appends more values comma-separated, so "a" then
 * addValue("b") gives "a, b".
 */
package netscape.protocol;

public class HTTPHeader {

	protected String field;
	protected String value;

    public HTTPHeader(String field, String value) {
		this.field = field;
		this.value = value;
	}

	public void addValue(String value) {
		this.value = this.value.concat(", ");
		this.value = this.value.concat(value);
	}

	public String getField() {
		return(field);
	}

	public String getValue() {
		return(value);
	}
}
