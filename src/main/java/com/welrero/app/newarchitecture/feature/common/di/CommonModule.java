/*
 * Declares, as abstract methods without bodies, which implementation class stands for each
 * interface in the common feature. Eleven areas take part: account, notification, disabled,
 * military, chat, auto-login, phone, blacklist check, agreement, job salary edit and places. Each
 * area contributes two methods, one for its use case and one for its repository. In every method
 * the parameter type is the implementation and the return type is the interface, so the pairing is
 * the only information a method carries.
 */
package com.welrero.app.newarchitecture.feature.common.di;

import com.welrero.app.newarchitecture.feature.common.data.repository.account.AccountRepository;
import com.welrero.app.newarchitecture.feature.common.data.repository.account.AccountRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.agreement.AgreementRepository;
import com.welrero.app.newarchitecture.feature.common.data.repository.agreement.AgreementRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.autologin.AutoLoginRepository;
import com.welrero.app.newarchitecture.feature.common.data.repository.autologin.AutoLoginRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.blacklist.CheckBlacklistRepository;
import com.welrero.app.newarchitecture.feature.common.data.repository.blacklist.CheckBlacklistRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.chat.ChatRepository;
import com.welrero.app.newarchitecture.feature.common.data.repository.chat.ChatRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.disabled.DisabledRepository;
import com.welrero.app.newarchitecture.feature.common.data.repository.disabled.DisabledRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.jobSalary.JobSalaryEditRepository;
import com.welrero.app.newarchitecture.feature.common.data.repository.jobSalary.JobSalaryEditRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.military.MilitaryRepository;
import com.welrero.app.newarchitecture.feature.common.data.repository.military.MilitaryRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.notification.NotificationRepository;
import com.welrero.app.newarchitecture.feature.common.data.repository.notification.NotificationRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.phone.PhoneRepository;
import com.welrero.app.newarchitecture.feature.common.data.repository.phone.PhoneRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.data.repository.places.PlacesRepository;
import com.welrero.app.newarchitecture.feature.common.data.repository.places.PlacesRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.account.AccountUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement.AgreementUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement.AgreementUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.autologin.AutoLoginUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.autologin.AutoLoginUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.chat.ChatUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.chat.ChatUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.disabled.DisabledUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.disabled.DisabledUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.jobSalary.JobSalaryEditUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.jobSalary.JobSalaryEditUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.military.MilitaryUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.military.MilitaryUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.notification.NotificationUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.notification.NotificationUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.places.PlacesUseCaseImp;

/**
 * Abstract, with no fields of working state and no method bodies, so it cannot be instantiated
 * itself. Its members only describe type pairings for the use case and repository layers.
 */
public abstract class CommonModule {
    public static final int $stable = 0;

    /**
     * Account pair: a request for AccountUseCase is answered with AccountUseCaseImp, and the next
     * method does the same for the repository layer. Swapping an implementation means changing
     * only the parameter type here, and the replacement must still implement the returned
     * interface.
     */
    public abstract AccountUseCase provideAccountUseCase(AccountUseCaseImp accountUseCaseImp);

    public abstract AccountRepository provideAccountRepository(AccountRepositoryImp accountRepositoryImp);

    /**
     * The notification, disabled, military and chat pairs below follow the same use case then
     * repository pattern as the account pair.
     */
    public abstract NotificationUseCase provideNotificationUseCase(NotificationUseCaseImp notificationUseCaseImp);

    public abstract NotificationRepository provideNotificationRepository(NotificationRepositoryImp notificationRepositoryImp);

    public abstract DisabledUseCase provideDisabledUseCase(DisabledUseCaseImp disabledUseCaseImp);

    public abstract DisabledRepository provideDisabledRepository(DisabledRepositoryImp disabledRepositoryImp);

    public abstract MilitaryUseCase provideMilitaryUseCase(MilitaryUseCaseImp militaryUseCaseImp);

    public abstract MilitaryRepository provideMilitaryRepository(MilitaryRepositoryImp militaryRepositoryImp);

    public abstract ChatUseCase provideChatUseCase(ChatUseCaseImp chatUseCaseImp);

    public abstract ChatRepository provideChatRepository(ChatRepositoryImp chatRepositoryImp);

    public abstract AutoLoginUseCase provideAutoLoginCase(AutoLoginUseCaseImp autoLoginUseCaseImp);

    public abstract AutoLoginRepository provideAutoLoginRepository(AutoLoginRepositoryImp autoLoginRepositoryImp);

    public abstract PhoneUseCase providePhoneUseCase(PhoneUseCaseImp phoneUseCaseImp);

    /**
     * The PhoneRepositoryImp factory calls the constructor with CommonDataSource,
     * TalreNiaDataSource and CompanyDataSource. Binding it here therefore requires all three data
     * sources to be obtainable wherever PhoneRepository is requested.
     */
    public abstract PhoneRepository providePhoneRepository(PhoneRepositoryImp phoneRepositoryImp);

    /**
     * The blacklist check pair binds CheckBlacklistUseCaseImp and CheckBlacklistRepositoryImp in
     * the same form as the other pairs.
     */
    public abstract CheckBlacklistUseCase provideCheckBlacklistUseCase(CheckBlacklistUseCaseImp checkBlacklistUseCaseImp);

    public abstract CheckBlacklistRepository provideCheckBlacklistRepository(CheckBlacklistRepositoryImp checkBlacklistRepositoryImp);

    /**
     * Agreement pair. AgreementMapper in the mapper package converts agreement responses into
     * AgreementModel and the TalreNia agreement models, filling in defaults for absent fields.
     */
    public abstract AgreementUseCase provideAgreementCase(AgreementUseCaseImp agreementUseCaseImp);

    public abstract AgreementRepository provideAgreementRepository(AgreementRepositoryImp agreementRepositoryImp);

    /**
     * Job salary edit pair, bound in the same use case then repository form.
     */
    public abstract JobSalaryEditUseCase provideJobSalaryEditUseCase(JobSalaryEditUseCaseImp jobSalaryEditUseCaseImp);

    public abstract JobSalaryEditRepository provideJobSalaryEditRepository(JobSalaryEditRepositoryImp jobSalaryEditRepositoryImp);

    public abstract PlacesUseCase providePlacesUseCase(PlacesUseCaseImp placesUseCaseImp);

    /**
     * The PlacesRepositoryImp factory needs only a CommonDataSource, so requesting
     * PlacesRepository pulls in that single data source. PlacesUseCaseImp on the line above is
     * bound the same way for PlacesUseCase.
     */
    public abstract PlacesRepository providePlacesRepository(PlacesRepositoryImp placesRepositoryImp);
}
