/*
 * Pairs each interface of the company feature with its implementation class: every abstract method
 * takes an implementation as its parameter and returns the interface it satisfies. The pairs cover
 * chat, document, job, job right, payment and serve types. No method has a body, so the class
 * holds no logic, and swapping an implementation means changing the parameter type of the matching
 * method.
 */
package com.welrero.app.newarchitecture.feature.company.di;

import com.welrero.app.newarchitecture.feature.common.data.repository.payment.PaymentRepository;
import com.welrero.app.newarchitecture.feature.common.data.repository.payment.PaymentRepositoryImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.document.DocumentUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.document.DocumentUseCaseImp;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.payment.PaymentUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.payment.PaymentUseCaseImp;
import com.welrero.app.newarchitecture.feature.company.data.repository.DocumentRepository;
import com.welrero.app.newarchitecture.feature.company.data.repository.DocumentRepositoryImp;
import com.welrero.app.newarchitecture.feature.company.data.repository.JobRepository;
import com.welrero.app.newarchitecture.feature.company.data.repository.JobRepositoryImp;
import com.welrero.app.newarchitecture.feature.company.data.repository.JobRightRepository;
import com.welrero.app.newarchitecture.feature.company.data.repository.JobRightRepositoryImp;
import com.welrero.app.newarchitecture.feature.company.data.repository.chat.CompanyChatRepository;
import com.welrero.app.newarchitecture.feature.company.data.repository.chat.CompanyChatRepositoryImp;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.chat.CompanyChatUseCase;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.chat.CompanyChatUseCaseImp;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights.JobRightsUseCase;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights.JobRightsUseCaseImp;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.serve.ServeUseCase;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.serve.ServeUseCaseImp;

public abstract class CompanyModule {
    public static final int $stable = 0;

    public abstract CompanyChatRepository provideCompanyChatRepository(CompanyChatRepositoryImp companyChatRepositoryImp);

    /**
     * CompanyChatUseCaseImp's factory takes a CompanyChatRepository, the interface that the method
     * above pairs with CompanyChatRepositoryImp.
     */
    public abstract CompanyChatUseCase provideCompanyChatUseCase(CompanyChatUseCaseImp companyChatUseCaseImp);

    /**
     * This DocumentRepository comes from the company package, while DocumentUseCase on the next
     * method comes from the common package.
     */
    public abstract DocumentRepository provideDocumentRepository(DocumentRepositoryImp documentRepositoryImp);

    public abstract DocumentUseCase provideDocumentUseCase(DocumentUseCaseImp documentUseCaseImp);

    public abstract JobRepository provideJobRepository(JobRepositoryImp jobRepositoryImp);

    public abstract JobRightRepository provideJobRightRepository(JobRightRepositoryImp jobRightRepositoryImp);

    /**
     * JobRightsUseCaseImp's factory takes a JobRightRepository, the interface paired with
     * JobRightRepositoryImp in the method above.
     */
    public abstract JobRightsUseCase provideJobRightsUseCase(JobRightsUseCaseImp jobRightsUseCaseImp);

    /**
     * PaymentRepository and PaymentUseCase come from the common feature package but are paired in
     * this module as well.
     */
    public abstract PaymentRepository providePaymentRepository(PaymentRepositoryImp paymentRepositoryImp);

    public abstract PaymentUseCase providePaymentUseCase(PaymentUseCaseImp paymentUseCaseImp);

    public abstract ServeUseCase provideServeUseCase(ServeUseCaseImp serveUseCaseImp);
}
