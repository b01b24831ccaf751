/**
 * Shows a fixed about box: the program name in bold, a version line and a bold-italic line stating
 * the trial limits, stacked in one column above an OK button. The constructor hands the parent and
 * modality to JDialog and then builds the components. Pressing OK and closing the window both
 * dispose the dialog, so a modal caller's setVisible returns once either happens.
 */
public class AboutJDialog extends javax.swing.JDialog
{

    /** Creates new form AboutJDialog */
    public AboutJDialog(java.awt.Frame parent, boolean modal) {
        // The super call must come first; the modal flag decides whether setVisible blocks the
        // caller until the dialog is disposed.
        super(parent, modal);
        initComponents();
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        NameLabel = new javax.swing.JLabel();
        VersionLabel = new javax.swing.JLabel();
        TrialLabel = new javax.swing.JLabel();
        OKButton = new javax.swing.JButton();

        // Closing from the title bar releases the window like OK does, without ending the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("About SaleBid");

        // Font style 1 is Font.BOLD, which sets the name apart at size 14.
        NameLabel.setFont(new java.awt.Font("Arial", 1, 14));
        NameLabel.setText("SaleBid");

        VersionLabel.setText("SaleBid.jar version 1.0");

        // Style 3 is Font.BOLD | Font.ITALIC; the limits here are only text and nothing in this
        // dialog enforces them.
        TrialLabel.setFont(new java.awt.Font("Arial", 3, 12));
        TrialLabel.setText("Trial Version: max. Number of Bidders = 10, max. Number of Goods = 50");

        OKButton.setText("OK");
        OKButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                OKButtonActionPerformed(evt);
            }
        });

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // All four components share one leading-aligned column; the trailing gap may stretch up to
        // Short.MAX_VALUE, so any extra width goes to the right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(NameLabel)
                    .add(VersionLabel)
                    .add(TrialLabel)
                    .add(OKButton))
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Components stack top to bottom in declaration order; the UNRELATED gap before OK is
        // wider than the RELATED gaps between the labels.
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(NameLabel)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(VersionLabel)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(TrialLabel)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(OKButton)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Sizes the dialog to its preferred sizes, so the widest label, the trial line, sets the
        // dialog width.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void OKButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_OKButtonActionPerformed
        // Dispose is the only step, so pressing OK and closing from the title bar end the same
        // way.
        dispose();
    }//GEN-LAST:event_OKButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel NameLabel;
    /**
     * Assigned only in initComponents, so they are null until the constructor has run it.
     */
    private javax.swing.JButton OKButton;
    private javax.swing.JLabel TrialLabel;
    private javax.swing.JLabel VersionLabel;
    // End of variables declaration//GEN-END:variables
}
