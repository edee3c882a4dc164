/*
 * Represents a document's status as seven stateless marker classes, each exposing one shared
 * INSTANCE, so callers tell states apart by instanceof or by reference comparison.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model.document;

/**
 * Classes nested in an interface are implicitly public and static, so each state is reachable as
 * DocumentCurrentState.Loaded.INSTANCE without an outer object.
 */
public interface DocumentCurrentState {
    final class NotSelected implements DocumentCurrentState {
        public static final NotSelected INSTANCE =
                new NotSelected();

        /**
         * A private constructor leaves INSTANCE as the only object of each state, which keeps ==
         * checks against it reliable.
         */
        private NotSelected() {

        }
    }

    final class ShouldSelect implements DocumentCurrentState {

        public static final ShouldSelect INSTANCE =
                new ShouldSelect();

        private ShouldSelect() {

        }
    }

    final class Loading implements DocumentCurrentState {

        public static final Loading INSTANCE =
                new Loading();

        private Loading() {

        }
    }

    final class Loaded implements DocumentCurrentState {

        public static final Loaded INSTANCE =
                new Loaded();

        private Loaded() {

        }
    }

    final class Rejected implements DocumentCurrentState {

        public static final Rejected INSTANCE =
                new Rejected();

        private Rejected() {

        }
    }

    final class Pending implements DocumentCurrentState {

        public static final Pending INSTANCE =
                new Pending();

        private Pending() {

        }
    }

    final class Accepted implements DocumentCurrentState {
        public static final Accepted INSTANCE =
                new Accepted();

        private Accepted() {

        }
    }


}
