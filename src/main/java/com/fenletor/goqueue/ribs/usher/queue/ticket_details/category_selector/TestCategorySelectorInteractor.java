/*
 * Builds a CategorySelectorInteractor by hand for tests. Each argument is written straight into
 * its field, with no Dagger component and no null checks.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector;

import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.TimePeriod;

import java.util.Map;

public class TestCategorySelectorInteractor {

    /**
     * The constructor is private, so the class serves only as a holder for create.
     */
    private TestCategorySelectorInteractor() {
    }

    public static CategorySelectorInteractor create(CategorySelectorInteractor.CategorySelectorPresenter presenter,
                                                    String domainUrl,
                                                    TimePeriod[] timePeriods,
                                                    Category[] categories,
                                                    String timePeriodCode,
                                                    String categoryCode,
                                                    Map<String, String> categoryFullNames,
                                                    CategorySelectorInteractor.Listener listener) {
        final CategorySelectorInteractor interactor = new CategorySelectorInteractor();
        // Sets only the field that CategorySelectorInteractor_MembersInjector.injectPresenter also
        // writes. The base presenter that Interactor_MembersInjector sets is left unassigned here.
        interactor.presenter = presenter;
        interactor.domainUrl = domainUrl;
        interactor.timePeriods = timePeriods;
        interactor.categories = categories;
        interactor.timePeriodCode = timePeriodCode;
        interactor.categoryCode = categoryCode;
        interactor.categoryFullNames = categoryFullNames;
        interactor.listener = listener;
        return interactor;
    }

}
