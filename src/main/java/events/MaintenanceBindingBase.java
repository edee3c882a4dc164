package events;

import com.welrero.app.model.response.CompanyServeMultiImageResponse;
import java.util.List;

public class MaintenanceBindingBase {
    private final List<CompanyServeMultiImageResponse> images;

    public MaintenanceBindingBase(List<CompanyServeMultiImageResponse> images) {
        this.images = images;
    }
}
