/*
 * Applet front end that reads group counts and a trip count from text fields, runs the tourist
 * simulation, and shows how many people signed up for each route. Pressing the run button calls
 * performSimulation. It resets the shared Blackboard, builds a fresh Simulation and registers one
 * TouristAgent per requested group. It then runs for the trip count and copies each route's totals
 * into the results table row by row. Fields are parsed as integers on each run, so a bad field
 * stops that run before any results are written.
 */
package tourism;

import java.util.Iterator;

import javax.swing.JOptionPane;

import simulation.Simulation;

/**
 * This class is the interface for the Simulation
 */

public class MainApplet extends javax.swing.JApplet {

    /**
     * Rebuilt on every run, so agents from an earlier run never carry over into the next.
     */
    private Simulation simulation;
    
    /**
     * Builds and lays out the widgets before fixing the applet size; no simulation runs until the
     * button is pressed.
     */
    @Override
    public void init() {
        initComponents();
        setSize(600, 550); 
    }

    /**
     * Runs one full simulation from the current field values. The reset must come first: route
     * counts live in the Blackboard singleton and would otherwise keep accumulating across button
     * presses.
     */
    private void performSimulation()
    {
        Blackboard.getInstance().reset();

        // A new Simulation starts with an empty agent list, so only this run's field values decide
        // which agents exist.
        simulation = new Simulation();

        // The order matters: agents must be registered before run, and showResults reads the
        // totals only after all trips have been applied. If readTrips throws, the agents exist but
        // nothing runs.
        try {
            // Create agents
            createAgents();
            // Read trips
            int numTrips = readTrips();
            // Perform simulation
            simulation.run(numTrips);
            // Show results
            showResults();
        }
        catch (NumberFormatException e) {
            // Reached when any field is not a plain integer, including an empty field or one with
            // spaces. By then the Blackboard has already been reset, but the table is not touched,
            // so it still shows the previous run's numbers.
            JOptionPane.showMessageDialog(this, "The inputs of the simulation must contain numeric data. \n Please check that the corresponding fields only contain numbers.");
        }

    }
    
     /**
      * Registers one agent per group, reading the five count fields in the order singles, couples,
      * families with babies, families, friends. A zero or negative count registers none of that
      * type. A non-numeric field throws NumberFormatException after the earlier types were already
      * registered. Each agent is one group, not one person: the default 30 couples give 30 agents
      * of two people each.
      */
     private void createAgents()
     {
        int numAgents = Integer.parseInt(jTextFieldSingle.getText());
        for (int i=0; i<numAgents; i++) {
            simulation.register(new TouristAgent(TouristType.SINGLE));
        }
        numAgents = Integer.parseInt(jTextFieldCouple.getText());
        for (int i=0; i<numAgents; i++) {
            simulation.register(new TouristAgent(TouristType.COUPLE));
        }
        numAgents = Integer.parseInt(jTextFieldFamilyBabies.getText());
        for (int i=0; i<numAgents; i++) {
            simulation.register(new TouristAgent(TouristType.FAMILY_BABIES));
        }
        numAgents = Integer.parseInt(jTextFieldFamilyWithoutBabies.getText());
        for (int i=0; i<numAgents; i++) {
            simulation.register(new TouristAgent(TouristType.FAMILY));
        }
        numAgents = Integer.parseInt(jTextFieldFriends.getText());
        for (int i=0; i<numAgents; i++) {
            simulation.register(new TouristAgent(TouristType.FRIENDS));
        }
     }
     
     /**
      * Copies the final totals into the table in Blackboard list order, so row i holds the i-th
      * loaded route; the same lines also go to standard output.
      */
     private void showResults()
     {
        Iterator<Route> it = Blackboard.getInstance().getRoutes().iterator();
        // The table model was built with 11 rows, so at most 11 routes fit; the 10 loaded routes
        // leave the last row empty.
        int row = 0;
        while (it.hasNext()) {
            Route route = it.next();
            System.out.println(route.getId() + " " + route.getName() + ", " +
                    route.getNumPeople() + " people signed up.");

            jTableResults.getModel().setValueAt(route.getId(),row,0);
            jTableResults.getModel().setValueAt(route.getName(),row,1);
            // Totals are people, not groups: with the defaults, the 20 singles alone add 20
            // sign-ups per trip, or 1000 over 50 trips, spread across routes.
            jTableResults.getModel().setValueAt(""+route.getNumPeople(),row,2);
            row++;
        }

     }

     /**
      * The trip count becomes the number of Simulation iterations, and in each trip every
      * registered agent signs up once. Zero or a negative value runs nothing, leaving every count
      * at zero after the reset.
      */
     private int readTrips()
     {        
        return Integer.parseInt(jTextFieldTrips.getText());
    }
    
    /**
     * Creates every widget, sets its text and default value, attaches listeners, and arranges them
     * with a GroupLayout on the content pane. Only the button listener leads to real work; the
     * text-field listeners call empty handlers.
     */
    private void initComponents() {


        jLabel1 = new javax.swing.JLabel();
        jLabelResults = new javax.swing.JLabel();
        jLabelSingle = new javax.swing.JLabel();
        jTextFieldSingle = new javax.swing.JTextField();
        jLabelCouple = new javax.swing.JLabel();
        jTextFieldCouple = new javax.swing.JTextField();
        jLabelFamilyBabies = new javax.swing.JLabel();
        jTextFieldFamilyBabies = new javax.swing.JTextField();
        jLabelFamilyWithoutBabies = new javax.swing.JLabel();
        jTextFieldFamilyWithoutBabies = new javax.swing.JTextField();
        jLabelTrips = new javax.swing.JLabel();
        jTextFieldTrips = new javax.swing.JTextField();
        jLabelInput = new javax.swing.JLabel();
        jButtonRunSimulation = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTableResults = new javax.swing.JTable();
        jLabelFriends = new javax.swing.JLabel();
        jTextFieldFriends = new javax.swing.JTextField();

        jLabel1.setText("jLabel1");

        // Style value 1 is Font.BOLD, giving the section heading a bold 14-point face.
        jLabelResults.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabelResults.setText("Results of Simulation");
        jLabelResults.setToolTipText("");

        jLabelSingle.setText("Number of Singles:");

        // The preset values 20, 30, 20, 10 and 10 groups and 50 trips let a run start without
        // typing anything.
        jTextFieldSingle.setText("20");
        jTextFieldSingle.setToolTipText("");
        // Pressing Enter in this field fires the listener, which forwards to a handler with an
        // empty body, so only the button starts a run.
        jTextFieldSingle.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldSingleActionPerformed(evt);
            }
        });

        jLabelCouple.setText("Number of Couples:");

        jTextFieldCouple.setText("30");
        jTextFieldCouple.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldCoupleActionPerformed(evt);
            }
        });

        jLabelFamilyBabies.setText("Number of Families With Babies:");

        jTextFieldFamilyBabies.setText("20");
        jTextFieldFamilyBabies.setToolTipText("");
        jTextFieldFamilyBabies.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldFamilyBabiesActionPerformed(evt);
            }
        });

        jLabelFamilyWithoutBabies.setText("Number of Families Without Babies:");

        jTextFieldFamilyWithoutBabies.setText("10");
        jTextFieldFamilyWithoutBabies.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldFamilyWithoutBabiesActionPerformed(evt);
            }
        });

        jLabelTrips.setText("Number of Trips:");

        jTextFieldTrips.setText("50");
        jTextFieldTrips.setToolTipText("");
        jTextFieldTrips.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldTripsActionPerformed(evt);
            }
        });

        jLabelInput.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabelInput.setText("Input of Simulation");
        jLabelInput.setToolTipText("");

        // The button is the only control wired to performSimulation; every press starts a new run
        // from scratch.
        jButtonRunSimulation.setText("Run Simulation");
        jButtonRunSimulation.setActionCommand("RunSimulation");
        jButtonRunSimulation.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                runSimulationActionPerformed(evt);
            }
        });

        // Eleven empty rows are preallocated, with three columns for route id, name and people
        // count; showResults fills them by position and never adds rows.
        jTableResults.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null},
                {null, null, null},
                {null, null, null},
                {null, null, null},
                {null, null, null},
                {null, null, null},
                {null, null, null},
                {null, null, null},
                {null, null, null},
                {null, null, null},
                {null, null, null}
            },
            new String [] {
                "Id. of Route", "Name of the  Route", "People Signed Up"
            }
        ) {
            // Column classes that the table reports to JTable for choosing renderers, indexed by
            // column number.
            Class[] types = new Class [] {
                java.lang.Integer.class, java.lang.String.class, java.lang.Integer.class
            };
            // Every cell is read-only, so the displayed results cannot be edited in the table.
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            // Both overrides index three-element arrays, so columnIndex must be 0 to 2.
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // The table sits inside the scroll pane, and the layout places the scroll pane, not the
        // table.
        jScrollPane1.setViewportView(jTableResults);

        jLabelFriends.setText("Number of Groups of Friends");

        jTextFieldFriends.setText("10");
        jTextFieldFriends.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextFieldFriendsActionPerformed(evt);
            }
        });

        // GroupLayout needs each placed component listed in both a horizontal and a vertical
        // group; the two calls below give those two axes.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the labels form one column and the 106-pixel text fields a second column
        // beside them. The headings, button and 574-pixel-wide table start near the left edge, and
        // a stretchable gap of at least 27 pixels fills the right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(19, 19, 19)
                        .addComponent(jLabelInput))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabelResults)
                            .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 574, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jButtonRunSimulation))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabelSingle)
                            .addComponent(jLabelCouple)
                            .addComponent(jLabelFamilyBabies)
                            .addComponent(jLabelFamilyWithoutBabies)
                            .addComponent(jLabelTrips)
                            .addComponent(jLabelFriends))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jTextFieldFriends, javax.swing.GroupLayout.PREFERRED_SIZE, 106, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTextFieldTrips, javax.swing.GroupLayout.PREFERRED_SIZE, 106, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTextFieldSingle, javax.swing.GroupLayout.PREFERRED_SIZE, 106, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTextFieldCouple, javax.swing.GroupLayout.PREFERRED_SIZE, 106, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTextFieldFamilyBabies, javax.swing.GroupLayout.PREFERRED_SIZE, 106, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jTextFieldFamilyWithoutBabies, javax.swing.GroupLayout.PREFERRED_SIZE, 106, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(27, Short.MAX_VALUE))
        );
        // Vertically, each label shares a baseline with its field, in the order singles, couples,
        // families with babies, families, friends, trips. The button, the results heading and a
        // 208-pixel-high table follow.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addComponent(jLabelInput)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelSingle)
                    .addComponent(jTextFieldSingle, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelCouple)
                    .addComponent(jTextFieldCouple, javax.swing.GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelFamilyBabies)
                    .addComponent(jTextFieldFamilyBabies))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelFamilyWithoutBabies)
                    .addComponent(jTextFieldFamilyWithoutBabies))
                .addGap(9, 9, 9)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelFriends)
                    .addComponent(jTextFieldFriends))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelTrips)
                    .addComponent(jTextFieldTrips))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jButtonRunSimulation)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelResults)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 208, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }

    /**
     * These text-field handlers do nothing; field contents are read only when the button runs a
     * simulation.
     */
    private void jTextFieldSingleActionPerformed(java.awt.event.ActionEvent evt) {                                           
  }                                          

  private void jTextFieldCoupleActionPerformed(java.awt.event.ActionEvent evt) {                                           
   }                                          

  private void jTextFieldFamilyBabiesActionPerformed(java.awt.event.ActionEvent evt) {                                              
    }                                             

 private void jTextFieldFamilyWithoutBabiesActionPerformed(java.awt.event.ActionEvent evt) {                                                 
   }                                                

  private void jTextFieldTripsActionPerformed(java.awt.event.ActionEvent evt) {                                          
   }                                         

  /**
   * Runs on the Swing event dispatch thread, so the window does not repaint until the whole
   * simulation has finished.
   */
  private void runSimulationActionPerformed(java.awt.event.ActionEvent evt) {                                              
      performSimulation();
  }                                             

  private void jTextFieldFriendsActionPerformed(java.awt.event.ActionEvent evt) {                                           
 
   }  
    
    /**
     * Widget fields are assigned in initComponents; performSimulation and its helpers read the
     * text fields and table, so init must have run first.
     */
    private javax.swing.JButton jButtonRunSimulation;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabelSingle;
    private javax.swing.JLabel jLabelCouple;
    private javax.swing.JLabel jLabelFamilyBabies;
    private javax.swing.JLabel jLabelFamilyWithoutBabies;
    private javax.swing.JLabel jLabelFriends;
    private javax.swing.JLabel jLabelResults;
    private javax.swing.JLabel jLabelInput;
    private javax.swing.JLabel jLabelTrips;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTableResults;
    private javax.swing.JTextField jTextFieldCouple;
    private javax.swing.JTextField jTextFieldFamilyBabies;
    private javax.swing.JTextField jTextFieldFamilyWithoutBabies;
    private javax.swing.JTextField jTextFieldFriends;
    private javax.swing.JTextField jTextFieldSingle;
    private javax.swing.JTextField jTextFieldTrips;

}
