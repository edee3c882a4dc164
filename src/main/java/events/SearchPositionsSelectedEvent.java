/*
 * Carries a list of SearchPositionResponseModel items; the constructor stores the list reference
 * and the getter returns it, so sender and receiver share one list.
 */
package events;

import com.welrero.app.newarchitecture.feature.common.domain.model.SearchPositionResponseModel;
import java.util.List;

public class SearchPositionsSelectedEvent {
    private final List<SearchPositionResponseModel> positions;

    public SearchPositionsSelectedEvent(List<SearchPositionResponseModel> positions) {
        this.positions = positions;
    }

    public List<SearchPositionResponseModel> getPositions() {
        return positions;
    }
}
