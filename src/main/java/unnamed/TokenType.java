/*
 * Five token kinds with no fields or behaviour; each ordinal follows declaration order.
 */
package unnamed;

public enum TokenType {
	Paragraph,
	Span,
	VerbatimTts,
	Url,
	String
}
