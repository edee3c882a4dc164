package app.collector

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientEngineContainer
import java.util.ServiceLoader

/**
 * Holds the one HTTP client of the collector reports, made when the first report is sent. Ktor
 * finds its engine on the class path; without one every report fails with an exception.
 */
internal object CompanyCreateNewFullTimeJobStepInjector {
    val client: HttpClient by lazy {
        val engine = ServiceLoader.load(HttpClientEngineContainer::class.java).firstOrNull()
            ?: throw IllegalStateException("no HTTP client engine on the class path")
        HttpClient(engine.factory)
    }
}
