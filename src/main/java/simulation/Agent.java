/*
 * Contract for anything a Simulation advances once per iteration.
 */
package simulation;

public interface Agent {
     
    void live();
}
