/*
 * Keeps a final reference to the list of CompanyServeMultiImageResponse items passed to its
 * constructor.
 */
package events;

import com.welrero.app.model.response.CompanyServeMultiImageResponse;
import java.util.List;

public class ServeJobImagesEvent {
    private final List<CompanyServeMultiImageResponse> images;

    public ServeJobImagesEvent(List<CompanyServeMultiImageResponse> images) {
        this.images = images;
    }
}
