/*
 * Tour route with a suitability score per tourist type and a running total of people signed up.
 * Agents use the scores as selection weights and add their group size through signUp.
 */
package tourism;

import java.util.Hashtable;

public class Route {

    private String id;
    private String name;
    private Hashtable<TouristType, Integer> suitable;
    private int numPeople;
    public static final int FACTOR_HASHMAP = 2;

    // Order of arguments: single, couple, family, family with babies, friends
    public Route(String id, String name, int suitSingle, int suitCouple,
            int suitFamily, int suitFamilyBabies, int suitFriends)
    {
        this.id = id;
        this.name = name;
        // Initial capacity is the five types times FACTOR_HASHMAP, giving 10 buckets for five
        // entries.
        this.suitable = new Hashtable<TouristType, Integer>(
            TouristType.values().length * FACTOR_HASHMAP);

        suitable.put(TouristType.SINGLE, new Integer(suitSingle));
        suitable.put(TouristType.COUPLE, new Integer(suitCouple));
        suitable.put(TouristType.FAMILY, new Integer(suitFamily));
        suitable.put(TouristType.FAMILY_BABIES, new Integer(suitFamilyBabies));
        suitable.put(TouristType.FRIENDS, new Integer(suitFriends));
        numPeople = 0;
    }

    /**
     * Adds people, not groups; counts only grow until Blackboard.reset builds new routes.
     */
    public void signUp(int numPeople) 
    {
        this.numPeople += numPeople;
    }

    public int suitable(TouristType type)
    {
        // Every type is put in the constructor, so get always finds a score here.
        return suitable.get(type).intValue();
    }

    public String getId() { return id; }

    public String getName() { return name; }

    public int getNumPeople() { return numPeople; }   

}
