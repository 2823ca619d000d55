/*
 * One group of tourists with a fixed type and size. Each call to live picks a route at random,
 * weighted by the route's suitability score for that type, and adds the whole group to it.
 */
package tourism;

import java.util.Iterator;

import simulation.Agent;

public class TouristAgent implements Agent {

    private TouristType type;
    private int numPeople;

    public static int MIN_FAMILY = 3;
    public static int MAX_FAMILY = 6;
    public static int MIN_FRIENDS = 2;
    public static int MAX_FRIENDS = 10;

    public TouristAgent(TouristType type)
    {
        this.type = type;
        switch (type) {
            case SINGLE:
                numPeople = 1;
                break;
            case COUPLE:
                numPeople = 2;
                break;
            case FAMILY_BABIES:
            // Family size is 3 to 6: random times 4 is truncated to 0 to 3 and added to 3. Friends
            // work the same way and give 2 to 10.
            case FAMILY:
                // We create a number of individual for the family
                numPeople = MIN_FAMILY +  (int)(Math.random()*(MAX_FAMILY-MIN_FAMILY+1));
                break;
            case FRIENDS:
                // We create a group of friends
                numPeople = MIN_FRIENDS +  (int)(Math.random()*(MAX_FRIENDS-MIN_FRIENDS+1));
                break;
        }
    }

    public void live()
    {
        Route route = selectRoute();
        route.signUp(numPeople);
    }

    /**
     * Weighted roulette choice: a draw num from 0 to sum-1 lands on the first route whose running
     * total exceeds num. For families with babies the scores sum to 52. A num of 0 gives CHG1 with
     * total 4, num 4 gives CHG2 with total 8, and num 51 gives PDJ10.
     */
    public Route selectRoute()
    {
        int sum=0;
        Route route=null;
        // We add the suitability score of all the routes for this user
        Iterator<Route> it = Blackboard.getInstance().getRoutes().iterator();
        while (it.hasNext()) {
            route = it.next();
            sum += route.suitable(type);
        }
        // Choose an arbitrary route
        int num = (int) (Math.random()*sum);
        // Iterate until we find the selected route
        it = Blackboard.getInstance().getRoutes().iterator();
        // Stops once acum exceeds num; if every score is zero, num is 0 and the loop walks through
        // to the last route.
        for (int acum=0; it.hasNext() && acum <=num ; ) {            
            route = it.next();
            acum += route.suitable(type);
        }

        return route;
    }

    public String toString()
    {
        String str="";
        switch (type) {
            case SINGLE:
                str = "single";
                break;
            case COUPLE:
                str = "couple";
                break;
            case FAMILY_BABIES:
                str = "family of " + numPeople + " people with babies";
                break;
            case FAMILY:
                str = "family of " + numPeople + " people";
                break;
            case FRIENDS:
                str = "group of " + numPeople + " friends";
                break;

        }
        return str;
    }

}
