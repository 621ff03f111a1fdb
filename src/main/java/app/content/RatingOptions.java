/*
 * Builds the fixed list of five rating choices in the constructor. Each choice pairs a star count
 * with a star drawable and a label read from the app's string resources. RatingViewModel looks
 * entries up by position, so the order of the add calls is what links each star count to its
 * entry.
 */
package app.content;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import java.util.ArrayList;

public class RatingOptions extends ArrayList<RatingViewModel.RatingOption> {

    public RatingOptions(RatingViewModel ratingViewModel) {
        super();
        // Index 0 holds one star and index 4 holds five. Labels are read through
        // StarterApplication.appContext, so that context must be set before this list is built.
        add(new RatingViewModel.RatingOption(1.0f, R.drawable.rating_1_star,
                StarterApplication.appContext.getResources().getString(R.string.very_sad)));
        add(new RatingViewModel.RatingOption(2.0f, R.drawable.rating_2_star,
                StarterApplication.appContext.getResources().getString(R.string.sad)));
        add(new RatingViewModel.RatingOption(3.0f, R.drawable.rating_3_star,
                StarterApplication.appContext.getResources().getString(R.string.fair)));
        add(new RatingViewModel.RatingOption(4.0f, R.drawable.rating_4_star,
                StarterApplication.appContext.getResources().getString(R.string.happy)));
        add(new RatingViewModel.RatingOption(5.0f, R.drawable.rating_5_star,
                StarterApplication.appContext.getResources().getString(R.string.very_happy)));

    }

}
