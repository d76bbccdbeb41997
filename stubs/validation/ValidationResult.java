// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package validation;

public final class ValidationResult {
    public final String expectedFoundMsg;
    public final boolean isValid;

    public ValidationResult(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
