/*
 * Holds the dependency graph for one quota-settings screen: the interactor and view handed to its
 * Builder, plus values read from a parent component. The Builder checks all three inputs and calls
 * the private constructor, which sets up every provider once. The router and the message-dialog
 * listener are created on first request and cached after that. inject fills an interactor's fields
 * from the cached presenter and the parent's accessors each time it is called.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerQuotaSettingsBuilder_Component implements QuotaSettingsBuilder.Component {
  // Read on every inject call for context, web API, date bounds, time periods, formatters, quota
  // settings and the listener; setting up the providers never touches it.
  private final QuotaSettingsBuilder.ParentComponent parentComponent;

  private Provider<QuotaSettingsInteractor> interactorProvider;

  private Provider<QuotaSettingsView> viewProvider;

  // Cached by DoubleCheck, so both presenter fields of an interactor, and every later inject,
  // receive the same view object.
  private Provider<QuotaSettingsInteractor.QuotaSettingsPresenter> presenter$app_releaseProvider;

  private Provider<QuotaSettingsRouter> router$app_releaseProvider;

  private Provider<MessageDialogInteractor.Listener> messageDialogListener$app_releaseProvider;

  // Lets the router factory receive this component; it holds nothing but this instance.
  private Provider<QuotaSettingsBuilder.Component> componentProvider;

  // Only the Builder calls this, after confirming that no argument is null.
  private DaggerQuotaSettingsBuilder_Component(QuotaSettingsBuilder.ParentComponent parentComponent,
      QuotaSettingsInteractor interactorArg,
      QuotaSettingsView viewArg) {
    this.parentComponent = parentComponent;

    initialize(parentComponent, interactorArg, viewArg);
  }

  public static QuotaSettingsBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final QuotaSettingsBuilder.ParentComponent parentComponent,
      final QuotaSettingsInteractor interactorArg, final QuotaSettingsView viewArg) {
    // InstanceFactory hands back the very object given here on each get, so the interactor and
    // view stay fixed for the component's lifetime.
    this.interactorProvider = InstanceFactory.create(interactorArg);
    this.viewProvider = InstanceFactory.create(viewArg);
    // The view itself serves as the presenter.
    this.presenter$app_releaseProvider = DoubleCheck.provider((Provider) viewProvider);
    // Must be assigned before the router provider below, because create stores the provider
    // references at once; reordering would store null and fail when the router is first requested.
    this.componentProvider = InstanceFactory.create(this);
    // The router is built on the first quotasettingsRouter call and the same instance is returned
    // afterwards; building it reads the component, view and interactor providers.
    this.router$app_releaseProvider = DoubleCheck.provider(QuotaSettingsBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, interactorProvider));
    this.messageDialogListener$app_releaseProvider = DoubleCheck.provider(QuotaSettingsBuilder_Module_MessageDialogListener$app_releaseFactory.create(interactorProvider));
  }

  @Override
  public void inject(QuotaSettingsInteractor quotaSettingsInteractor) {
    // Can be called more than once; each call overwrites the interactor's fields with values
    // fetched again from the parent, while the presenter stays the cached view.
    injectQuotaSettingsInteractor(quotaSettingsInteractor);
  }

  @Override
  public QuotaSettingsRouter quotasettingsRouter() {
    return router$app_releaseProvider.get();
  }

  @Override
  public MessageDialogInteractor.Listener messageDialogListener() {
    return messageDialogListener$app_releaseProvider.get();
  }

  private QuotaSettingsInteractor injectQuotaSettingsInteractor(
      QuotaSettingsInteractor instance) {
    // The presenter is set twice, once into the base Interactor class field and once into the
    // subclass field, both from the same cached instance.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    QuotaSettingsInteractor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    // Each parent accessor result is null-checked, so a parent returning null throws
    // NullPointerException with this message and leaves the later fields unset.
    QuotaSettingsInteractor_MembersInjector.injectContext(instance, Preconditions.checkNotNull(parentComponent.context(), "Cannot return null from a non-@Nullable component method"));
    QuotaSettingsInteractor_MembersInjector.injectWebAPI(instance, Preconditions.checkNotNull(parentComponent.webAPI(), "Cannot return null from a non-@Nullable component method"));
    QuotaSettingsInteractor_MembersInjector.injectMinimumDate(instance, Preconditions.checkNotNull(parentComponent.minimumDate(), "Cannot return null from a non-@Nullable component method"));
    QuotaSettingsInteractor_MembersInjector.injectMaximumDate(instance, Preconditions.checkNotNull(parentComponent.maximumDate(), "Cannot return null from a non-@Nullable component method"));
    QuotaSettingsInteractor_MembersInjector.injectTimePeriods(instance, Preconditions.checkNotNull(parentComponent.timePeriods(), "Cannot return null from a non-@Nullable component method"));
    QuotaSettingsInteractor_MembersInjector.injectTimePeriodIconURLs(instance, Preconditions.checkNotNull(parentComponent.timePeriodIconURLs(), "Cannot return null from a non-@Nullable component method"));
    // timeSlotInterval is the only value passed on without a null check.
    QuotaSettingsInteractor_MembersInjector.injectTimeSlotInterval(instance, parentComponent.timeSlotInterval());
    QuotaSettingsInteractor_MembersInjector.injectDefaultQuotaSettings(instance, Preconditions.checkNotNull(parentComponent.defaultQuotaSettings(), "Cannot return null from a non-@Nullable component method"));
    QuotaSettingsInteractor_MembersInjector.injectBooking(instance, Preconditions.checkNotNull(parentComponent.booking(), "Cannot return null from a non-@Nullable component method"));
    QuotaSettingsInteractor_MembersInjector.injectQuotaSettings(instance, Preconditions.checkNotNull(parentComponent.quotaSettings(), "Cannot return null from a non-@Nullable component method"));
    QuotaSettingsInteractor_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNull(parentComponent.dateTimeFormatter(), "Cannot return null from a non-@Nullable component method"));
    QuotaSettingsInteractor_MembersInjector.injectDateFormatter(instance, Preconditions.checkNotNull(parentComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method"));
    QuotaSettingsInteractor_MembersInjector.injectTimeFormatter(instance, Preconditions.checkNotNull(parentComponent.timeFormatter(), "Cannot return null from a non-@Nullable component method"));
    QuotaSettingsInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.quotaSettingsListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Collects the three required inputs; each setter rejects null at once and may be called again
  // to replace the value.
  private static final class Builder implements QuotaSettingsBuilder.Component.Builder {
    private QuotaSettingsInteractor interactor;

    private QuotaSettingsView view;

    private QuotaSettingsBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(QuotaSettingsInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(QuotaSettingsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(QuotaSettingsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public QuotaSettingsBuilder.Component build() {
      // Throws IllegalStateException for the first input never set, checked in the order
      // interactor, view, parent component.
      Preconditions.checkBuilderRequirement(interactor, QuotaSettingsInteractor.class);
      Preconditions.checkBuilderRequirement(view, QuotaSettingsView.class);
      Preconditions.checkBuilderRequirement(parentComponent, QuotaSettingsBuilder.ParentComponent.class);
      return new DaggerQuotaSettingsBuilder_Component(parentComponent, interactor, view);
    }
  }
}
