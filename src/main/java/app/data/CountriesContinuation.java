/*
 * Holds the suspended state of a getSpeedDialContact call on the repository. When resumed, o
 * stores the result, flags the state and re-enters that method with two null arguments and itself.
 */
package app.data;

public final class CountriesContinuation extends ig.c_2 {
    public final ContactRepository database;
    public Object result;
    public String name;
    public int state;

    public CountriesContinuation(ContactRepository repository, gg.g_2 continuation) {
        super(continuation);
        this.database = repository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Marks the suspended call as being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.database.getSpeedDialContact(null, null, this);
    }
}
