// Compile stand-in for a libphonenumber metadata record as the copy in app/cache/keys (ValueExtractor,
// CoreHelper.extract; the app never calls them) reads it: only its key.
package records;

public class DataRecord {
    public Object code;
}
