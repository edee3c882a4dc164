/*
 * Exposes the company job-right and ATS company-profile network calls as flows of State, with one
 * method per call. Each method wraps its CompanyDataSource call in a lambda and hands it to
 * apiCallNew, which it inherits from BaseRepository. The Flow that apiCallNew returns is passed
 * straight to the caller. The only input, the request given to demandCompanyJobRight, is forwarded
 * to the data source unchanged, and the class declares no field apart from the injected data
 * source.
 */
package com.welrero.app.newarchitecture.feature.company.data.repository

import com.welrero.app.newarchitecture.core.data.base.BaseRepository
import com.welrero.app.newarchitecture.core.data.base.GlobalResponseNew
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.DemandJobRightRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.AtsCompanyProfileResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobRightDetailResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyJobRightResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.CompanyRightActiveResponse
import com.welrero.app.newarchitecture.feature.company.data.remote.model.response.DemandJobRightResponse
import kotlinx.coroutines.flow.Flow

/**
 * Implements JobRightRepository. The CompanyDataSource given to the constructor is where every
 * method gets its data.
 */
class JobRightRepositoryImp(private val companyDataSource: CompanyDataSource): JobRightRepository, BaseRepository() {
    /**
     * The request goes to the data source as it is, so any check on its contents has to happen
     * before this call or inside the data source.
     */
    override fun demandCompanyJobRight(request: DemandJobRightRequest): Flow<State<GlobalResponseNew<DemandJobRightResponse>>> {
        return apiCallNew {
            companyDataSource.demandCompanyJobRight(request)
        }
    }

    override fun getAtsCompanyProfiles(): Flow<State<GlobalResponseNew<AtsCompanyProfileResponse>>> {
        return apiCallNew {
            companyDataSource.getAtsCompanyProfiles()
        }
    }

    override fun getCompanyJobRightActives(): Flow<State<GlobalResponseNew<CompanyRightActiveResponse>>> {
        return apiCallNew {
            companyDataSource.getCompanyJobRightActives()
        }
    }

    override fun getCompanyJobRightDetails(): Flow<State<GlobalResponseNew<CompanyJobRightDetailResponse>>> {
        return apiCallNew {
            companyDataSource.getCompanyJobRightDetails()
        }
    }

    /**
     * Unlike the other methods, this payload is an ArrayList of CompanyJobRightResponse and not a
     * single response object.
     */
    override fun getCompanyJobRights(): Flow<State<GlobalResponseNew<ArrayList<CompanyJobRightResponse>>>> {
        return apiCallNew {
            companyDataSource.getCompanyJobRights()
        }
    }
}
