/*
 * Turns one argument into a database or repository query chosen by type: 0 finds country ids whose
 * countryName matches a string, 1 asks the repository for the country of a number, and any other
 * value lists the country_states rows for a Long country id. i is the entry point and sends types
 * 0 and 1 to queryCountries.
 */
package app.tasks;

import app.data.CallDao;
import app.data.ContactRepository;
import app.data.QueryTask;
import com.melnerio.ui.viewmodels.BillingInfoViewModel;

public final class BillingCountryLookup extends pg.i_2 implements og.l_2 {
    // Selects which lookup this function performs.
    public final int type;
    public final BillingInfoViewModel viewModel;

    public BillingCountryLookup(BillingInfoViewModel viewModel, int type) {
        super(1);
        this.type = type;
        this.viewModel = viewModel;
    }

    public final androidx.lifecycle.k0_2 queryCountries(String query) {
        switch (type) {
            case 0:
                {
                    we.k0_2.i(query, "it");
                    ContactRepository repository = viewModel.repository;
                    CallDao callDao = repository.callDao;
                    // The string is the whole LIKE pattern with no % added, so 'fra' matches only
                    // a name equal to 'fra' unless the caller puts wildcards in it.
                    c2.i0_2 statement = c2.i0_2.a(1, "SELECT countryId FROM countries_data WHERE countryName LIKE ?");
                    statement.s(1, query);
                    return callDao.database.e.b(new String[]{"countries_data"}, true, new QueryTask(callDao, statement, 11));
                }
            default:
                we.k0_2.i(query, "number");
                return viewModel.repository.observeCountryForNumber(query);
        }
    }

    public final Object i(Object countryId) {
        switch (type) {
            case 0:
                return queryCountries((String) countryId);
            case 1:
                return queryCountries((String) countryId);
            default:
                // Types other than 0 and 1 expect a Long here; any other argument type throws
                // ClassCastException, and a null id cannot get past longValue().
                Long countryId2 = (Long) countryId;
                ContactRepository repository = viewModel.repository;
                we.k0_2.f(countryId2);
                CallDao callDao = repository.callDao;
                c2.i0_2 statement = c2.i0_2.a(1, "SELECT * FROM country_states WHERE countryId=?");
                statement.U(1, countryId2.longValue());
                return callDao.database.e.b(new String[]{"country_states"}, false, new QueryTask(callDao, statement, 12));
        }
    }
}
