package app.data;

/**
 * One callback type serves two relation loaders, chosen by kind.
 */
public final class ConsumerDispatch implements og.l_2 {
    // Selects which relation loader of the DAO this callback runs.
    public final int kind;
    public final CallDao dao;

    public ConsumerDispatch(CallDao callLogDao, int i) {
        this.kind = i;
        this.dao = callLogDao;
    }

    @Override
    public final Object i(Object obj) {
        cg.k_2 unit = cg.k_2.a;
        switch (this.kind) {
            case 0:
                this.dao.fetchCallLogsByRecentIds((u.i_2) obj);
                return unit;
            // Any kind other than 0 loads country states.
            default:
                this.dao.fetchCountryStatesByCountryIds((u.i_2) obj);
                return unit;
        }
    }
}
