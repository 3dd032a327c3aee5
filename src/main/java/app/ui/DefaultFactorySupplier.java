package app.ui;

/**
 * Supplies the view model factory taken from the owning fragment's activity; both indexes behave
 * the same.
 */
public final class DefaultFactorySupplier extends pg.i_2 implements og.a_2 {
    public final int index;
    public final l1.a0_2 owner;

    public DefaultFactorySupplier(l1.a0_2 fragment, int index) {
        super(0);
        this.index = index;
        this.owner = fragment;
    }

    /**
     * The factory is read on each call, so it must only be asked for while the fragment is
     * attached.
     */
    public final p1.c_2 createFactory() {
        int index = this.index;
        l1.a0_2 fragment = this.owner;
        switch (index) {
            case 0:
                return fragment.S().h();
            default:
                return fragment.S().h();
        }
    }

    @Override // og.a_2
    public final Object b() {
        switch (index) {
            case 0:
                return createFactory();
            default:
                return createFactory();
        }
    }
}
