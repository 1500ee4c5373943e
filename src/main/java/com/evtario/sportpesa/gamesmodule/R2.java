package com.evtario.sportpesa.gamesmodule;

/**
 * ButterKnife's copy of the module's R ids (the annotations name them); the ids are those of R.
 */
public final class R2 {

    private R2() {
    }

    public static final class id {
        public static final int tv_id = R.id.tv_id;
        public static final int tv_game_name = R.id.tv_game_name;
        public static final int tv_stake = R.id.tv_stake;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_return = R.id.tv_return;

        private id() {
        }
    }
}
