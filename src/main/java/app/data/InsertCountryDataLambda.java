package app.data;

import com.melnerio.model.CountryData;

/**
 * Coroutine body that inserts one CountryData row and returns the new row id.
 */
public final class InsertCountryDataLambda extends
        ig.i_2 implements
        og.p_2 {

    public final ContactRepository repository;
    public final CountryData countryData;

    public InsertCountryDataLambda(
            final ContactRepository repository,
            final CountryData countryData,
            final gg.g_2 continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.countryData = countryData;
    }

    @Override
    public final gg.g_2 a(final Object value, final gg.g_2 continuation) {
        return new InsertCountryDataLambda(
                repository, countryData, continuation);
    }

    @Override
    public final Object h(final Object scope, final Object it) {
        final gg.g_2 continuation = (gg.g_2) it;
        return ((InsertCountryDataLambda) a((yg.y_2) scope, continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(final Object value) {
        z6.a_2.M(value);
        final AppDatabase _this_insertAndReturnId =
                (repository.database);
        final CountryData vararg = (countryData);
        final c2.e0_2 database =
                (_this_insertAndReturnId).database;
        database.b();
        database.c();
        try {
            long id =
                    ((_this_insertAndReturnId).countryDataInsertAdapter).t(vararg);
            database.o();
            // The id is returned only after o() commits. If t throws, j rolls the insert back.
            return id;
        } finally {
            database.j();
        }
    }
}
