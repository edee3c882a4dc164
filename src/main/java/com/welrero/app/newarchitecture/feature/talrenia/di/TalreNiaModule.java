/*
 * Tells Hilt which implementation to supply for each repository and use-case interface of this
 * feature. Every member is an abstract @Binds method whose single parameter is the implementation
 * class. Dagger uses the return type as the key and the parameter type as the source, so no method
 * body ever runs. Because the module is installed in SingletonComponent, the bindings are visible
 * from the application-level graph downward. The implementations' own dependencies, such as the
 * TalreNiaDataSource the repository factories ask for, are resolved from that same component.
 */
package com.welrero.app.newarchitecture.feature.talrenia.di;

import com.welrero.app.newarchitecture.feature.talrenia.data.repository.certificate.CertificateRepository;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.certificate.CertificateRepositoryImp;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.chat.TalreNiaChatRepository;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.chat.TalreNiaChatRepositoryImp;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.education.EducationRepository;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.education.EducationRepositoryImp;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.experience.ExperienceRepository;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.experience.ExperienceRepositoryImp;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.job.JobRepository;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.job.JobRepositoryImp;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.profile.ProfileRepository;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.profile.ProfileRepositoryImp;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.serve.ServeJobRepository;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.serve.ServeJobRepositoryImp;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.support.SupportRepository;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.support.SupportRepositoryImp;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.survey.SurveyRepository;
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.survey.SurveyRepositoryImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.CertificateInfoEditUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.CertificateInfoEditUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.CommunicationInfoEditUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.CommunicationInfoEditUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.EducationInfoEditUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.EducationInfoEditUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.chat.TalreNiaChatUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.chat.TalreNiaChatUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.dirivingLicense.DrivingLicenseUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.dirivingLicense.DrivingLicenseUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.drawnjob.DrawnJobUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.drawnjob.DrawnJobUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.experience.ExperienceUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.experience.ExperienceUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobfavorite.JobFavoriteUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobfavorite.JobFavoriteUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobreport.JobReportUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobreport.JobReportUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.serve.ServeJobUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.serve.ServeJobUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.support.SupportUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.support.SupportUseCaseImp;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.survey.SurveyUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.survey.SurveyUseCaseImp;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn({SingletonComponent.class})
public abstract class TalreNiaModule {
    public static final int $stable = 0;


    // Method names play no part in resolution, because Dagger keys on the return type. Renaming
    // changes nothing, but a second binding for EducationRepository anywhere in SingletonComponent
    // causes a duplicate-binding error.
    @Binds
    abstract public EducationRepository provideEducationRepository(
            EducationRepositoryImp educationRepositoryImp
    );

    // The use case is bound separately from its repository. If EducationInfoEditUseCaseImp takes
    // EducationRepository in its constructor, it receives the EducationRepositoryImp bound above.
    @Binds
    abstract public EducationInfoEditUseCase provideEducationInfoEditUseCase(
            EducationInfoEditUseCaseImp educationInfoEditUseCaseImp
    );


    // Every binding here has the same shape. The parameter type must be a subtype of the return
    // type, or Dagger rejects the method at compile time.
    @Binds
    abstract public ExperienceRepository provideExperienceRepository(
            ExperienceRepositoryImp experienceRepositoryImp
    );

    @Binds
    abstract public ExperienceUseCase provideExperienceUseCase(
            ExperienceUseCaseImp experienceUseCaseImp
    );

    @Binds
    abstract public JobRepository provideJobRepository(
            JobRepositoryImp jobRepositoryImp
    );

    @Binds
    abstract public JobUseCase provideJobUseCase(
            JobUseCaseImp jobUseCaseImp
    );

    @Binds
    abstract public CertificateRepository provideCertificateRepository(
            CertificateRepositoryImp certificateRepositoryImp
    );

    // The method is named provideCertificateUseCase, but it is keyed on
    // CertificateInfoEditUseCase, and injection sites request that interface type, not this
    // method.
    @Binds
    abstract public CertificateInfoEditUseCase provideCertificateUseCase(
            CertificateInfoEditUseCaseImp certificateInfoEditUseCaseImp
    );

    // Whatever CommunicationInfoEditUseCaseImp and the use cases bound below it
    // (DrivingLicenseUseCaseImp, DrawnJobUseCaseImp, JobFavoriteUseCaseImp, JobReportUseCaseImp)
    // take in their constructors is resolved from the whole component, not only from this module,
    // so a dependency unbound anywhere in it fails the build.
    @Binds
    abstract public CommunicationInfoEditUseCase provideCommunicationInfoEditUseCase(
            CommunicationInfoEditUseCaseImp communicationInfoEditUseCaseImp
    );

    @Binds
    abstract public TalreNiaChatRepository provideTalreNiaChatRepository(
            TalreNiaChatRepositoryImp chatRepositoryImp
    );

    @Binds
    abstract public TalreNiaChatUseCase provideTalreNiaChatUseCase(
            TalreNiaChatUseCaseImp chatUseCaseImp
    );

    @Binds
    abstract public DrivingLicenseUseCase provideDrivingLicenseUseCase(
            DrivingLicenseUseCaseImp drivingLicenseUseCaseImp
    );

    @Binds
    abstract public DrawnJobUseCase provideDrawnJobUseCase(
            DrawnJobUseCaseImp drawnJobUseCaseImp
    );

    @Binds
    abstract public JobFavoriteUseCase provideJobFavoriteUseCase(
            JobFavoriteUseCaseImp jobFavoriteUseCaseImp
    );

    @Binds
    abstract public JobReportUseCase provideJobReportUseCase(
            JobReportUseCaseImp jobReportUseCaseImp
    );
    @Binds
    abstract public ProfileRepository provideProfileRepository(
            ProfileRepositoryImp profileRepositoryImp
    );

    // ProfileUseCaseImp, if it asks for ProfileRepository, gets the ProfileRepositoryImp bound
    // just above.
    @Binds
    abstract public ProfileUseCase provideProfileUseCase(
            ProfileUseCaseImp profileUseCaseImp
    );

    // Declaration order inside the module has no effect on resolution, so SurveyUseCase is
    // satisfied even though SurveyRepository is bound after it.
    @Binds
    abstract public SurveyUseCase provideSurveyUseCase(
            SurveyUseCaseImp surveyUseCaseImp
    );

    // SurveyRepositoryImp, SupportRepositoryImp and ServeJobRepositoryImp are each built from a
    // TalreNiaDataSource. That type must be bound in SingletonComponent for these bindings to
    // compile.
    @Binds
    abstract public SurveyRepository provideSurveyRepository(
            SurveyRepositoryImp surveyRepositoryImp
    );

    // The support bindings mirror the survey pair, with SupportRepositoryImp built through its
    // factory from a TalreNiaDataSource.
    @Binds
    abstract public SupportUseCase provideSupportUseCase(
            SupportUseCaseImp supportUseCaseImp
    );

    @Binds
    abstract public SupportRepository provideSupportRepository(
            SupportRepositoryImp supportRepositoryImp
    );

    // None of these bindings carries a scope annotation. Unless ServeJobRepositoryImp is scoped
    // itself, each injection point gets a fresh repository from its factory's get().
    @Binds
    abstract public ServeJobRepository provideServeJobRepository(
            ServeJobRepositoryImp serveJobRepositoryImp
    );


    // A new interface for this feature needs its own abstract @Binds method like this one. Its
    // implementation must be constructible by Dagger, through an injectable constructor or another
    // binding in the component.
    @Binds
    abstract public ServeJobUseCase provideServeJobUseCase(
            ServeJobUseCaseImp serveJobUseCaseImp
    );



}
