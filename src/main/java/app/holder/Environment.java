/*
 * Holds four untyped slots whose meaning depends on the constructor used, so one class serves as a
 * process-details builder, a pair of WorkProgress deletes run in transactions, a listener
 * registrar, a load-balancer setup and a chain of variable scopes. Each method casts the slots to
 * the types its own constructor stored, so calling it on an instance built by another constructor
 * fails with a ClassCastException or NullPointerException. In the scope role, registry maps names
 * to values, owner holds names that writes must skip, parent links to the enclosing scope and
 * factory holds the evaluator shared down the chain.
 */
package app.holder;

import android.text.TextUtils;
import android.util.SparseArray;

import balancer.BalancerHelper;
import balancer.PolicySelection;

import collections.IndexedMap;
import collections.LongMultiMap;

import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.w4_2;

import common.BalancerRegistry;

import database.DatabaseTransaction;

import reports.ProcessDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import text.StringFormat;

public final class Environment {
    public Object registry;
    public Object parent;
    public Object factory;
    public Object owner;

    /**
     * Collects each null slot's name, each with a leading space, and builds only when none is
     * missing. Example: with parent and factory null, str becomes " processName pid" and the
     * message reads "Missing required properties: processName pid".
     */
    public final ProcessDetails build() {
        String str = "";

        // Determine missing required properties
        if (((String) parent) == null) {
            str += " processName";
        }
        if (((Integer) factory) == null) {
            str += " pid";
        }
        if (((Integer) registry) == null) {
            str = g7_2.k(str, " importance");
        }
        if (((Boolean) owner) == null) {
            str = g7_2.k(str, " defaultProcess");
        }

        // Validate property availability:
        if (str.isEmpty()) {
            // Passed validation
            return new ProcessDetails(
                    ((String) parent),
                    ((Integer) factory),
                    ((Integer) registry),
                    ((Boolean) owner)
            );
        } else {
            // Thrown if missing required properties.
            throw new IllegalStateException("Missing required properties:" + str);
        }
    }

    /**
     * Stores the arguments in the order build reads them: process name, pid, importance and the
     * default-process flag.
     */
    public Environment(Object params, Object stack, Object base, Object globals, int i) {
        this.parent = params;
        this.factory = stack;
        this.registry = base;
        this.owner = globals;
    }

    /**
     * Uses the per-key statement in registry; a null key is bound as SQL NULL, and since
     * work_spec_id = NULL is never true, that call deletes nothing.
     */
    public final void deleteByKey(String str) {
        ((DatabaseTransaction) parent).assertNotMainThread();
        sqlite.SqlStatement acquire = ((sql.SharedStatement) registry).acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        ((DatabaseTransaction) parent).beginTransaction();
        // The finally block ends the transaction and returns the statement even when the delete
        // throws; setTransactionSuccessful is reached only after a delete that did not throw.
        try {
            acquire.executeUpdateDelete();
            ((DatabaseTransaction) parent).setTransactionSuccessful();
        } finally {
            ((DatabaseTransaction) parent).endTransaction();
            ((sql.SharedStatement) registry).release(acquire);
        }
    }

    /**
     * Same pattern as deleteByKey, but with the unfiltered statement in owner, so every
     * WorkProgress row is removed.
     */
    public final void deleteAll() {
        ((DatabaseTransaction) parent).assertNotMainThread();
        sqlite.SqlStatement acquire = ((sql.SharedStatement) owner).acquire();
        ((DatabaseTransaction) parent).beginTransaction();
        try {
            acquire.executeUpdateDelete();
            ((DatabaseTransaction) parent).setTransactionSuccessful();
        } finally {
            ((DatabaseTransaction) parent).endTransaction();
            ((sql.SharedStatement) owner).release(acquire);
        }
    }

    /**
     * Kind 0 gives the per-key delete used by deleteByKey and kind 1 the delete-all used by
     * deleteAll.
     */
    public Environment(DatabaseTransaction database) {
        this.parent = database;
        this.factory = new EntityInsertAdapter(this, database, 4);
        this.registry = new WorkProgressDeleteQuery(database, 0);
        this.owner = new WorkProgressDeleteQuery(database, 1);
    }

    /**
     * Leaves factory and registry null, so registerListener does nothing until the callback and a
     * non-empty app id are assigned.
     */
    public Environment(listeners.ListenerRegistry listenerRegistry, com.bumptech.glide.g_2 glideComponent) {
        this.owner = listenerRegistry;
        this.parent = glideComponent;
    }

    /**
     * The lock on listenersByKey covers both lookup and insert, so two callers can't each create a
     * set for the same app id; a callback already present is not added twice.
     */
    public final void registerListener() {
        callbacks.Callback listener = (callbacks.Callback) this.factory;
        if (listener != null) {
            if (!TextUtils.isEmpty((String) this.registry)) {
                listeners.ListenerRegistry instance = (listeners.ListenerRegistry) this.owner;
                String appId = (String) this.registry;
                synchronized (instance.listenersByKey) {
                    Set set;
                    if (instance.listenersByKey.containsKey(appId)) {
                        set = (Set) instance.listenersByKey.get(appId);
                    } else {
                        set = new HashSet();
                        instance.listenersByKey.put(appId, set);
                    }
                    if (!set.contains(listener)) {
                        set.add(listener);
                    }
                }
            }
        }
    }

    /**
     * Throws before any balancer is made when no provider is registered for the policy name;
     * otherwise factory receives a balancer built with helper.
     */
    public Environment(PolicySelection selection, BalancerHelper helper) {
        this.owner = selection;
        this.parent = helper;
        BalancerRegistry registry = selection.registry;
        String policy = selection.policyName;
        provider.BalancerProvider balancerProvider = registry.getProvider(policy);
        this.registry = balancerProvider;
        if (balancerProvider == null) {
            throw new IllegalStateException(
                    StringFormat.concat(
                            "Could not find policy '",
                            policy,
                            "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."
                    )
            );
        }
        this.factory = balancerProvider.newBalancer(helper);
    }

    /**
     * Runs each child through the evaluator in factory with this scope and stops at the first
     * result that is an h_2, returning it; otherwise returns the last result, or n_2.b when block
     * yields no index.
     */
    public final n_2 evaluateChildren(e_2 block) {
        n_2 result = n_2.b;
        Iterator iterator = block.B();
        while (iterator.hasNext()) {
            Integer num = (Integer) iterator.next();
            result = ((w4_2) this.factory).n(this, block.u(num.intValue()));
            if (result instanceof h_2) {
                break;
            }
        }
        return result;
    }

    public final n_2 evaluateWith(n_2 value) {
        return ((w4_2) this.factory).n(this, value);
    }

    /**
     * Recurses through parent, so the nearest binding wins and a child's entry hides a parent's; a
     * name missing from the whole chain throws, e.g. "x is not defined".
     */
    public final n_2 resolve(String str) {
        if (!((Map) this.registry).containsKey(str)) {
            Environment environment = (Environment) this.parent;
            if (environment != null) {
                return environment.resolve(str);
            }
            throw new IllegalArgumentException(String.format("%s is not defined", str));
        }
        return (n_2) ((Map) this.registry).get(str);
    }

    public Environment() {
        strategies.DefaultStrategy strategy = strategies.DefaultStrategy.INSTANCE;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        this.factory = arrayList;
        this.registry = arrayList2;
        this.owner = policies.Policies.DEFAULT;
        this.parent = strategy;
    }

    public final Environment createChild() {
        return new Environment(this, (w4_2) this.factory);
    }

    /**
     * Kind 3 fills the slots with indexed and sparse maps, kind 6 leaves all four null, and any
     * other kind makes three ObjectPool(256, 0) and a 32-entry PoolEntry array.
     */
    public Environment(int i) {
        if (i != 3) {
            if (i != 6) {
                this.parent = new support.ObjectPool(256, 0);
                this.factory = new support.ObjectPool(256, 0);
                this.registry = new support.ObjectPool(256, 0);
                this.owner = new support.PoolEntry[32];
                return;
            }
            return;
        }
        this.parent = new IndexedMap();
        this.factory = new SparseArray();
        this.registry = new LongMultiMap();
        this.owner = new IndexedMap();
    }

    /**
     * Binds in this scope only, never in a parent; a name listed in owner is left unchanged, and a
     * null value removes the local binding, so this setter never stores null.
     */
    public final void setLocal(String str, n_2 value) {
        if (!((Map) this.owner).containsKey(str)) {
            if (value == null) {
                ((Map) this.registry).remove(str);
                return;
            }
            ((Map) this.registry).put(str, value);
        }
    }

    public Environment(Environment environment, w4_2 evaluator) {
        this.registry = new HashMap();
        this.owner = new HashMap();
        this.parent = environment;
        this.factory = evaluator;
    }

    /**
     * Only registry is checked, so a name present only in owner counts as undefined.
     */
    public final boolean isDefined(String str) {
        Environment environment = this;
        while (!((Map) environment.registry).containsKey(str)) {
            environment = (Environment) environment.parent;
            if (environment == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes to the nearest scope that already binds the name, or to this scope when none does.
     * Example: with child, middle and root and the name bound only in root, the loop moves from
     * child to middle because middle's chain defines it, then to root, and writes there; the owner
     * check and null removal then apply to that scope.
     */
    public final void setVariable(String str, n_2 value) {
        Environment environment = this;
        while (true) {
            if (((Map) environment.registry).containsKey(str)) {
                break;
            }
            Environment environment2 = (Environment) environment.parent;
            if (environment2 == null || !environment2.isDefined(str)) {
                break;
            } else {
                environment = (Environment) environment.parent;
            }
        }
        if (((Map) environment.owner).containsKey(str)) {
            return;
        }
        if (value == null) {
            ((Map) environment.registry).remove(str);
            return;
        }
        ((Map) environment.registry).put(str, value);
    }
}
