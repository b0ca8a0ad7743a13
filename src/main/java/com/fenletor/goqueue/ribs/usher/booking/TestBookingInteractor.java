/*
 * Builds a BookingInteractor by assigning its fields directly from arguments instead of going
 * through the component. The fields set match those injectBookingInteractor fills, with one
 * presenter assignment in place of the component's two.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import android.content.Context;

import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.BookingConfig;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.SpecialRequestsConfig;
import com.fenletor.goqueue.model.TimePeriod;
import com.fenletor.goqueue.ribs.usher.util.BookingDataSource;

import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The private constructor leaves the static create method as the only entry point.
 */
public class TestBookingInteractor {
    private TestBookingInteractor() {
    }

    /**
     * @param presenter -> BookingInteractor.BookingPresenter
     * @param context   -> Context
     * @param bookingConfig -> BookingConfig
     * @param dataSource -> BookingDataSource
     * @param objectMapper -> ObjectMapper
     * @param timePeriods -> TimePeriod[]
     * @param webAPI -> WebAPI
     * @param timePeriodIconURLs -> Map<String, String>
     * @param categories -> Category[]
     * @param specialRequests -> SpecialRequestsConfig
     * @param minimumDate -> LocalDate
     * @param maximumDate -> LocalDate
     * @param dateFormatter -> DateTimeFormatter
     * @param timeFormatter -> DateTimeFormatter
     */
    public static BookingInteractor create(
            BookingInteractor.BookingPresenter presenter,
            Context context,
            BookingConfig bookingConfig,
            BookingDataSource dataSource,
            ObjectMapper objectMapper,
            TimePeriod[] timePeriods,
            WebAPI webAPI,
            Map<String, String> timePeriodIconURLs,
            Category[] categories,
            SpecialRequestsConfig specialRequests,
            LocalDate minimumDate,
            LocalDate maximumDate,
            DateTimeFormatter dateFormatter,
            DateTimeFormatter timeFormatter
    ) {
        // No argument is null-checked, unlike the component path. A null passed here is stored
        // as-is and only fails when the interactor uses that field.
        BookingInteractor interactor = new BookingInteractor();

        interactor.presenter = presenter;
        interactor.context = context;
        interactor.bookingConfig = bookingConfig;
        interactor.dataSource = dataSource;
        interactor.objectMapper = objectMapper;
        interactor.timePeriods = timePeriods;
        interactor.webAPI = webAPI;
        interactor.timePeriodIconURLs = timePeriodIconURLs;
        interactor.categories = categories;
        interactor.specialRequests = specialRequests;
        interactor.minimumDate = minimumDate;
        interactor.maximumDate = maximumDate;
        interactor.dateFormatter = dateFormatter;
        interactor.timeFormatter = timeFormatter;

        // The caller owns the returned instance, and nothing else keeps a reference to it.
        return interactor;
    }
}
