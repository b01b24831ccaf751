/**
 * This asks which of the bidders with the same highest proposal gets the good. The answer is the
 * chosen "Bidder j" label, or "hic" when the dialog is closed without a choice.
 */
public class AynilardanSecJDialog extends javax.swing.JDialog
{

    /**
     * Replaced only in OKButtonActionPerformed, so reading it before OK is pressed, or after a
     * title-bar close, gives "hic".
     */
    String SecilenBidder = "hic";
    /**
     * Used only to build the first label; a null value makes String.concat throw a
     * NullPointerException while the dialog is being built.
     */
    String problem_good;
    /**
     * A Vector because DefaultComboBoxModel takes one directly; it keeps the input order with the
     * nulls dropped.
     */
    java.util.Vector<String> problem_bidders = new java.util.Vector<>();

    /**
     * Creates new form AynilardanSecJDialog. The good and the non-null bidders are kept before
     * initComponents, which shows them.
     */
    public AynilardanSecJDialog(java.awt.Frame parent, boolean modal, String problem_good, String[] problem_bidders) {
        super(parent, modal);
        this.problem_good = problem_good;
        // Walks the whole array and skips nulls, e.g. {"Bidder 2", null, "Bidder 3"} gives two
        // combo items, "Bidder 2" then "Bidder 3"; a null array throws at length.
        for (int k = 0; k <= (problem_bidders.length - 1); k++) {
            if (problem_bidders[k] != null) {
                this.problem_bidders.add(problem_bidders[k]);
            }
        }
        // Must follow the field setup, because initComponents reads problem_good and
        // problem_bidders to fill the label and the combo box.
        initComponents();
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        ProblemGoodLabel = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        ProblemBiddersComboBox = new javax.swing.JComboBox<>();
        OKButton = new javax.swing.JButton();

        // A title-bar close disposes the dialog without running the OK handler, which leaves
        // SecilenBidder at "hic".
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Same highest proposals");

        // For a good passed as "Good #1" the label reads "...highest proposal for Good #1,".
        ProblemGoodLabel.setText("These bidders gave the same highest proposal for ".concat(problem_good).concat(","));

        jLabel2.setText("which one of them gets it?");

        // DefaultComboBoxModel preselects the first element of a non-empty vector, so pressing OK
        // without touching the combo picks the first bidder.
        ProblemBiddersComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(problem_bidders));

        OKButton.setText("OK");
        OKButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                OKButtonActionPerformed(evt);
            }
        });

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The combo box has a fixed width of 131 pixels and sits with the OK button on one row
        // below the two labels.
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(ProblemGoodLabel)
                    .add(jLabel2)
                    .add(layout.createSequentialGroup()
                        .add(ProblemBiddersComboBox, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 131, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(OKButton)))
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // BASELINE keeps the combo box and the OK button aligned on the same text line.
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(ProblemGoodLabel)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jLabel2)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(ProblemBiddersComboBox, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(OKButton))
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void OKButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_OKButtonActionPerformed
        // The item is the label text exactly as it was passed in, e.g. "Bidder 3", and it is
        // stored before dispose so it is readable afterwards.
        SecilenBidder = ProblemBiddersComboBox.getSelectedItem().toString();
        dispose();
    }//GEN-LAST:event_OKButtonActionPerformed

    /**
     * For a modal dialog, read this once setVisible has returned; the result is either a combo
     * item or "hic".
     */
    String get_SecilenBidder() {
        return SecilenBidder;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton OKButton;
    private javax.swing.JComboBox ProblemBiddersComboBox;
    private javax.swing.JLabel ProblemGoodLabel;
    private javax.swing.JLabel jLabel2;
    // End of variables declaration//GEN-END:variables
}
